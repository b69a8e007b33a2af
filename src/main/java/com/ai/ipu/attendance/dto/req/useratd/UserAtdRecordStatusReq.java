/*
 * Request bounding a period of attendance by a start and an end date, both yyyy-MM-dd strings, on
 * top of the common fields from BaseReq.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 查询某时间段考勤情况请求参数
 */
@ApiModel("查询某时间段考勤情况请求参数")
@Data
public class UserAtdRecordStatusReq extends BaseReq {

    @ApiModelProperty("开始日期:YYYY-MM-DD格式")
    private String startTime;

    @ApiModelProperty("结束日期:YYYY-MM-DD格式")
    private String endTime;

}
