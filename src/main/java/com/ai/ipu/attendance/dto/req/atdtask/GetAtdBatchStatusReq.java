/*
 * Request for the completion state of attendance batches: the day to check, as a string, on top of
 * the common fields inherited from BaseReq.
 */
package com.ai.ipu.attendance.dto.req.atdtask;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 获取批次完成情况入参
 */
@ApiModel(value = "获取批次完成情况请求对象")
@Data
public class GetAtdBatchStatusReq extends BaseReq {

    @ApiModelProperty(value = "当前日期:YYYY-MM-DD格式，为空时取系统当前日期")
    private String currentDate;

}
