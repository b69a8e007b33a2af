/*
 * Carries a decision on one leave request: the record ID, the status code and a remark, exposed
 * through Lombok-generated accessors.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 请假审批请求对象
 */
@ApiModel(value = "请假审批请求对象")
@Data
public class UpdateAdminStatusReq extends BaseReq {

    /**
     * Kept as an unvalidated string.
     */
    @ApiModelProperty(value = "请假审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;

    @ApiModelProperty(value = "请假记录ID")
    private String leaveInstId;

    @ApiModelProperty(value = "请假审批备注")
    private String adminDesc;
}
