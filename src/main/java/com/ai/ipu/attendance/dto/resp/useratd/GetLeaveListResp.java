/*
 * Response returning a list of UserLeaveRecordVo entries, the same type the leave detail response
 * holds singly; @Data generates its accessors and value methods.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserLeaveRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "请假列表响应对象")
@Data
public class GetLeaveListResp extends BaseResp {

    @ApiModelProperty(value = "请假列表")
    private List<UserLeaveRecordVo> userLeaveListVoRecord;
}
