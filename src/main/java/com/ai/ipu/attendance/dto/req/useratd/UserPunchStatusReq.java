/*
 * Asks how complete a user's clock-ins are for queryDay. Lombok generates no equals or hashCode
 * for it.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 获取用户打卡记录完成情况
 * @Package: com.ai.ipu.attendance.dto.req.useratd
 */
@ApiModel("获取用户打卡记录完成情况请求参数")
@Getter
@Setter
@ToString
public class UserPunchStatusReq extends BaseReq {

    @ApiModelProperty("当前日期")
    private String queryDay;

}
