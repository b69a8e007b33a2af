package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 申请请假响应对象
 */
@ApiModel(value = "申请请假响应对象")
@Data
public class UserAskLeaveResp extends BaseResp {
}
