package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 申请外勤打卡响应对象
 */
@ApiModel(value = "申请外勤打卡响应对象")
@Data
public class UserOutWorkResp extends BaseResp {
}
