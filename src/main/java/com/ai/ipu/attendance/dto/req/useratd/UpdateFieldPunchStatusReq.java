/*
 * Carries an approval decision for one field punch record: the status, a remark and the record ID.
 * Lombok generates the accessors, and equals and hashCode compare only these three fields, not
 * inherited BaseReq state.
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
@Getter
@Setter
@ApiModel("外勤打卡审批请求对象")
public class UpdateFieldPunchStatusReq extends BaseReq {

    @ApiModelProperty("外勤打卡审批状态")
    private String adminStatus;

    @ApiModelProperty("外勤打卡审批备注")
    private String adminDesc;

    @ApiModelProperty("外勤打卡记录ID")
    private String outworkInstId;
}
