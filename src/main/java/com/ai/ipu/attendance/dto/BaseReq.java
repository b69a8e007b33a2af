/*
 * Common request body holding a session id, paging inputs and an AtdObj, which every request class
 * here inherits. Swagger annotations describe the fields for the API docs. The getters and setters
 * store the values without any checks.
 */
package com.ai.ipu.attendance.dto;

import com.ai.ipu.attendance.dto.vo.AtdObj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class BaseReq implements Serializable {
	
	@ApiModelProperty(value = "用户session")
	private String sessionId;
	@ApiModelProperty(value = "当前页数")
	private Integer pageNumber;
	@ApiModelProperty(value = "每页数量")
	private Integer pageSize;
	private AtdObj atdObj;
	
	/**
	 * Returns a zero-based row offset, not a page number. For example, page 3 with size 10 gives
	 * (3-1)*10 = 20. If pageNumber or pageSize is null, unboxing throws NullPointerException.
	 */
	public Integer getCurrentPage() {
		return (pageNumber - 1) * pageSize;
	}
	
	public String getSessionId() {
		return sessionId;
	}
	
	public Integer getPageNumber() {
		return pageNumber;
	}
	
	public Integer getPageSize() {
		return pageSize;
	}
	
	public AtdObj getAtdObj() {
		return atdObj;
	}
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	public void setAtdObj(AtdObj atdObj) {
		this.atdObj = atdObj;
	}
	
	public String toString() {
		return "BaseReq(sessionId=" + this.getSessionId() + ", pageNumber=" + this.getPageNumber() + ", pageSize=" + this.getPageSize() + ", atdObj=" + this.getAtdObj() + ")";
	}
}
