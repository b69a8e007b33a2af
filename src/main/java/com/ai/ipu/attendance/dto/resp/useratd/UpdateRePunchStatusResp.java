package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;

/**
 * 更新补打卡审批状态响应对象
 */
@ApiModel(value = "更新补打卡审批状态响应对象")
public class UpdateRePunchStatusResp extends BaseResp {
}
