package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;

/**
 * 更新请假批量审批状态响应对象
 */
@ApiModel(value = "更新请假批量审批状态响应对象")
public class UpdateAdminStatusForListResp extends BaseResp {
}
