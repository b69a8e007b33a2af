/*
 * Response wrapping one UserLeaveRecordVo for a leave detail lookup; the field stays null until
 * set, and @Data equality compares only that field.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserLeaveRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "获取请假记录详情响应对象")
@Data
public class GetLeaveRecordDetailResp extends BaseResp {
    @ApiModelProperty(value = "用户请假详情对象")
    private UserLeaveRecordVo userLeaveRecordVo;


}
