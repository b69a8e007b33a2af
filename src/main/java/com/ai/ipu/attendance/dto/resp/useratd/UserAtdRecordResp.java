/*
 * Response that lists a user's punch records as UserPunchRecordVo items, the same type the
 * punch-record detail response returns for a single record.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 获取用户打卡记录列表响应对象
 */
@ApiModel(value = "获取用户打卡记录列表响应对象")
@Getter
@Setter
@ToString
public class UserAtdRecordResp extends BaseResp {
    /**
     * Lombok generates accessors and toString for this list, but no equals.
     */
    @ApiModelProperty(value = "用户打卡记录列表")
    private List<UserPunchRecordVo> userPunchRecordVoList;
}
