/*
 * Response wrapping one FieldPunchRecordVo for a detail lookup; @Data generates accessors, equals,
 * hashCode and toString over that single field only.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.FieldPunchRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "获取外勤打卡记录详情响应对象")
@Data
public class GetFieldPunchRecordDetailResp extends BaseResp {

    @ApiModelProperty(value = "外勤打卡详情对象")
    private FieldPunchRecordVo fieldPunchRecordVo;
}
