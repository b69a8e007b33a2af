/*
 * Pairs one approval status with a list of field-punch record IDs, so a single request applies
 * that decision to each listed record.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 外勤打卡批量审批请求对象
 */
@ApiModel(value = "外勤打卡批量审批请求对象")
@Data
public class UpdateFieldPunchStatusForListReq extends BaseReq {

    @ApiModelProperty(value = "外勤打卡审批状态")
    private String adminStatus;

    @ApiModelProperty(value = "外勤打卡记录ID列表")
    private List<String> fieldPunchInstIdList;
}
