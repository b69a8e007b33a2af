/*
 * Bundles one approval status with a list of leave record IDs, so one request applies the same
 * decision to every listed record.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 请假批量审批请求对象
 */
@ApiModel(value = "请假批量审批请求对象")
@Data
public class UpdateAdminStatusForListReq extends BaseReq {

    @ApiModelProperty(value = "请假审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;

    @ApiModelProperty(value = "请假记录ID列表")
    private List<String> leaveInstIdList;
}
