/*
 * Returns batch view objects as a list inside a BaseResp-derived response; the generated equals
 * and hashCode skip inherited fields, so only the list decides equality.
 */
package com.ai.ipu.attendance.dto.resp.atdbatch;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.AtdBatchVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @description 批次列表响应对象
 * 
 */
@ApiModel("批次列表响应对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetAtdBatchListResp extends BaseResp {
    
    @ApiModelProperty("考勤批次列表")
    private List<AtdBatchVo> atdBatchVoList;
}
