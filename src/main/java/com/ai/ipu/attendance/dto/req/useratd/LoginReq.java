/*
 * Login request that carries only the business system token, with accessors generated by Lombok
 * and no inherited fields.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 登录请求参数：登录时尚无session，因此不继承BaseReq
 */
@ApiModel("登录请求参数")
@Data
public class LoginReq implements Serializable {

    @ApiModelProperty("业务系统token")
    private String tokenId;

}
