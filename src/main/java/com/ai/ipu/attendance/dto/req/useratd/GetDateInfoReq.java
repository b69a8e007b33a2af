/*
 * Request for the per-day calendar of one month, with year and month both carried as strings and
 * accessors generated by Lombok.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 获取某个月份的日期列表请求参数
 */
@ApiModel("获取某个月份的日期列表请求参数")
@Data
public class GetDateInfoReq extends BaseReq {

    @ApiModelProperty("年份，如2026")
    private String year;

    @ApiModelProperty("月份，如12")
    private String month;

}
