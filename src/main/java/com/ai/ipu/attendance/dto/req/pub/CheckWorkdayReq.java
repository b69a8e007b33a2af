package com.ai.ipu.attendance.dto.req.pub;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Title: CheckWorkdayReq
 * @Description: 判断工作日请求对象
 */
@ApiModel(value = "判断工作日请求对象")
@Data
public class CheckWorkdayReq extends BaseReq {
    /**
     * 判断日期 YY-MM-DD格式
     */
    @ApiModelProperty(value = "判断日期 YY-MM-DD格式")
    private String checkDate;

}
