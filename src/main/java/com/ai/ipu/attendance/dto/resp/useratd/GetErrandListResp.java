/*
 * Response returning a list of ErrandRecordVo entries, the same record type the errand detail
 * response wraps singly; @Data generates its accessors and value methods.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.ErrandRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "出差列表响应对象")
@Data
public class GetErrandListResp extends BaseResp {

    @ApiModelProperty(value = "出差列表")
    private List<ErrandRecordVo> errandListVoRecord;
}
