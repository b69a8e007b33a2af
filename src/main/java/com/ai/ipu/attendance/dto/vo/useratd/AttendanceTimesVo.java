/*
 * Response object pairing a worked-day count, kept as display text, with the list of attendance
 * dates behind that count.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("用户出勤天数对象")
public class AttendanceTimesVo implements Serializable {
    @ApiModelProperty("上班天数:xx天")
    private String attendnceTimes;
    @ApiModelProperty("出勤日期列表")
    private List<AttendanceDateVo> attendanceDateVoList;
}
