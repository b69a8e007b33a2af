/*
 * Pairs a user's missed-punch count with the dates that were missed; Lombok's @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 用户缺卡次数对象
 */
@ApiModel(value = "用户缺卡次数对象")
@Data
public class LostPunchTimesVo implements Serializable {

    /**
     * Stored as display text rather than a number.
     */
    @ApiModelProperty(value = "缺卡次数:xx次")
    private String lostPunchTimes;

    @ApiModelProperty(value = "缺卡时间列表")
    private List<AttendanceDateVo> lostPunchVoList;
}
