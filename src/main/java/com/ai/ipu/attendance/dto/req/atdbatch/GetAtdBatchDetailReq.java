/*
 * Selects one batch by recordBatchId. Lombok's generated equals and toString cover only this
 * field, not the inherited ones.
 */
package com.ai.ipu.attendance.dto.req.atdbatch;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "考勤批次详情请求对象")
@Data
public class GetAtdBatchDetailReq extends BaseReq {
    @ApiModelProperty(value = "批次ID")
    private String recordBatchId;
    
}
