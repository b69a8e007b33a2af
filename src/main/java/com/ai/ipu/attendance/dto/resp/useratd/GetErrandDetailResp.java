/*
 * Response wrapping a single ErrandRecordVo for a detail lookup, with Lombok @Data providing
 * accessors and value-based equality that excludes BaseResp fields.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.ErrandRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "获取出差记录详情响应对象")
@Data
public class GetErrandDetailResp extends BaseResp {
    @ApiModelProperty(value = "用户出差详情对象")
    private ErrandRecordVo errandRecordVo;


}
