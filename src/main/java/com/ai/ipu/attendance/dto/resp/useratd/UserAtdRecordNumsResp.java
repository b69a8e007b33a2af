/*
 * Response that carries attendance-day counts in one UserAtdRecordNumsVo. Lombok @Getter, @Setter
 * and @ToString generate accessors and toString but no equals or hashCode, so instances compare by
 * identity.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserAtdRecordNumsVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 获取考勤记录信息响应对象
 */
@ApiModel(value = "获取考勤记录信息响应对象")
@Getter
@Setter
@ToString
public class UserAtdRecordNumsResp extends BaseResp {
    @ApiModelProperty(value = "出勤天数对象")
    private UserAtdRecordNumsVo userAtdRecordNumsVo;
}
