/*
 * Carries a user's rest-day count as display text, together with the list of the dates that were
 * rest days; Lombok generates the accessors, equals, hashCode and toString.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("用户休息天数对象")
@Data
public class UnAttendanceTimesVo implements Serializable {


    @ApiModelProperty("休息天数:xx天")
    private String unAttendnceTimes;

    @ApiModelProperty("休息日期列表")
    private List<AttendanceDateVo> unAttendanceDateVoList;
}
