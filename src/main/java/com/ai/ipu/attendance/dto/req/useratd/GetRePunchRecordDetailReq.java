/*
 * Holds the one identifier needed to fetch a single make-up punch record's details, with Lombok
 * supplying the accessors.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 获取补打卡记录详情请求对象
 */
@ApiModel(value = "获取补打卡记录详情请求对象")
@Data
public class GetRePunchRecordDetailReq extends BaseReq {

    @ApiModelProperty(value = "补打卡对象ID")
    private String rePunchInstId;
}
