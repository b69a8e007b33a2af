package com.ai.ipu.attendance.dto.resp.atdbatch;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @description 中止批次响应对象
 * 
 */
@ApiModel("中止批次响应对象")
@Data
public class UpdateBatchStatusResp extends BaseResp{
}
