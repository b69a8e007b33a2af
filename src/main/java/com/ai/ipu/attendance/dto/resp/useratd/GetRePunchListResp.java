/*
 * Response that returns re-punch records as a list of RePunchRecordVo items, alongside whatever
 * BaseResp carries. Lombok @Data generates the accessors.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.RePunchRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 补打卡列表响应对象
 */
@ApiModel(value = "补打卡列表响应对象")
@Data
public class GetRePunchListResp extends BaseResp {
    /**
     * Renaming this field changes the getter Lombok generates, and with it the property name
     * clients see.
     */
    @ApiModelProperty(value = "补打卡列表")
    private List<RePunchRecordVo> rePunchRecordVo;
}
