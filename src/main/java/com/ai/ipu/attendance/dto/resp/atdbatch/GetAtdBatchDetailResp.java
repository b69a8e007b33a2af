/*
 * Wraps a single batch view object in a BaseResp-derived response; because callSuper is false, the
 * generated equals and hashCode compare only that object and ignore inherited fields.
 */
package com.ai.ipu.attendance.dto.resp.atdbatch;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.AtdBatchVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 批次详情响应对象
 * 
 */
@ApiModel("批次详情响应对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetAtdBatchDetailResp extends BaseResp {
    
    @ApiModelProperty("请假列表")
    private AtdBatchVo atdBatchVoDetail;
}
