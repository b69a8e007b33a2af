/*
 * Response pairing a UserVo with a session identifier string; Lombok adds a getter and setter for
 * each field and a toString that lists both. Unlike the @Data responses, it generates no equals or
 * hashCode.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.UserVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString prints only userVo and sessionId, because it does not call the superclass
 * toString.
 */
@ApiModel(value = "模拟获取用户信息")
@ToString
public class GetFalseUserInfoResp extends BaseResp {

    @ApiModelProperty(value = "用户信息")
    @Getter @Setter
    private UserVo userVo;

    @ApiModelProperty(value = "session标志")
    @Getter @Setter
    private String sessionId;

}
