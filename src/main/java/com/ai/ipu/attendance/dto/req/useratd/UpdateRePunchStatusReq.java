/*
 * Carries an approval decision for one re-punch record: the status, a remark and the record ID.
 * The accessors are declared on each field instead of on the class, which has the same effect
 * here, and equals and hashCode ignore BaseReq fields.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@ApiModel("补打卡审批请求对象")
public class UpdateRePunchStatusReq extends BaseReq{

    @Getter
    @Setter
    @ApiModelProperty("补打卡审批状态")
    private String adminStatus;

    @Getter
    @Setter
    @ApiModelProperty("补打卡审批备注")
    private String adminDesc;

    @Getter
    @Setter
    @ApiModelProperty("补打卡记录ID")
    private String rePunchInstId;
}
