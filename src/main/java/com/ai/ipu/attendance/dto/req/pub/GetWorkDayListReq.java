/*
 * Carries one month for a work-day list request. workMonth is public, so callers can set it
 * without the setter, and no check is made on its format.
 */
package com.ai.ipu.attendance.dto.req.pub;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Title: GetWorkDayListReq
 * @Description: 获取工作日列表请求对象
 */
@ApiModel(value = "获取工作日列表请求对象")
@Data
public class GetWorkDayListReq extends BaseReq {

    @ApiModelProperty(value = "月份参数:YYYY-MM日期格式")
    public String workMonth;

    public String getWorkMonth() {
        return workMonth;
    }

    public void setWorkMonth(String workMonth) {
        this.workMonth = workMonth;
    }
}
