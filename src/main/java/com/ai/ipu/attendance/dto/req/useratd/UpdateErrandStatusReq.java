/*
 * Carries a decision on one business-trip request: the record ID, the status code and a remark,
 * with Lombok generating the accessors.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 出差审批请求对象
 */
@ApiModel(value = "出差审批请求对象")
@Data
public class UpdateErrandStatusReq extends BaseReq {

    /**
     * Stored as a plain string with no check on its value.
     */
    @ApiModelProperty(value = "出差审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;

    @ApiModelProperty(value = "出差记录ID")
    private String errandInstId;

    @ApiModelProperty(value = "出差审批备注")
    private String adminDesc;
}
