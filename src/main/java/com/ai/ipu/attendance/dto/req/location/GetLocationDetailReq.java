/*
 * Request naming one attendance location by its id, as a string, on top of the common fields
 * inherited from BaseReq.
 */
package com.ai.ipu.attendance.dto.req.location;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 获取考勤点详情请求对象
 */
@ApiModel(value = "获取考勤点详情请求对象")
@Data
public class GetLocationDetailReq extends BaseReq {

    @ApiModelProperty(value = "考勤点ID")
    private String locationId;

}
