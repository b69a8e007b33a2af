package com.ai.ipu.attendance.dto.resp.location;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;

/**
 * @Description 新增考勤点详情响应对象
 */
@ApiModel(value = "新增考勤点详情响应对象")
public class AddAtdLocationResp extends BaseResp {
}
