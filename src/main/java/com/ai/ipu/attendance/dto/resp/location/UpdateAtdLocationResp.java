package com.ai.ipu.attendance.dto.resp.location;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;

/**
 * @Description 更新考勤点详情响应对象
 */
@ApiModel(value = "更新考勤点详情响应对象")
public class UpdateAtdLocationResp extends BaseResp {
}
