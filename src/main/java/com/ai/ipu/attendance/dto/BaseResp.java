/*
 * Base response body carrying a code and a message. The no-argument constructor fills both with
 * the success values from Constant, so a subclass that sets nothing reports success.
 */
package com.ai.ipu.attendance.dto;

import com.ai.ipu.attendance.util.Constant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 响应基类：未设置时为成功响应
 */
@ApiModel
@Getter
@Setter
@ToString
public class BaseResp implements Serializable {

	@ApiModelProperty(value = "响应编码")
	private String respCode;
	@ApiModelProperty(value = "响应信息")
	private String respMsg;

	public BaseResp() {
		this(Constant.RESP_CODE_SUCCESS, Constant.RESP_MSG_SUCCESS);
	}

	public BaseResp(String respCode, String respMsg) {
		this.respCode = respCode;
		this.respMsg = respMsg;
	}
}
