/*
 * Requests the punch records of one user identified by atdObjId. Lombok generates accessors only
 * for that field and a toString that lists only it.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@ApiModel("获取用户打卡记录")
public class UserAtdRecordReq extends BaseReq {

    @Getter
    @Setter
    @ApiModelProperty("用户ID")
    private String atdObjId;
}
