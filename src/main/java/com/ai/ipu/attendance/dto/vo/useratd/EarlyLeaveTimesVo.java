/*
 * Response object pairing an early-leave count, held as display text, with the AttendanceDateVo
 * list recording when each early leave happened.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("用户早退次数对象")
public class EarlyLeaveTimesVo implements Serializable {
    @ApiModelProperty("早退次数:xx次")
    private String earlyLeaveTimes;
    @ApiModelProperty("早退时间列表")
    private List<AttendanceDateVo> earlyLeaveTimesVoList;
}
