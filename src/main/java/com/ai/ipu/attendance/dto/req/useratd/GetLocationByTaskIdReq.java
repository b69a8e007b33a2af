/*
 * Carries one query-day string next to whatever BaseReq holds; only toString is overridden here,
 * so equals and hashCode come from BaseReq or Object, not from this field.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: GetLocationByTaskIdReq
 * @Description: 获取任务对应的位置信息接口
 */
@ApiModel("获取任务对应的位置信息接口")
public class GetLocationByTaskIdReq extends BaseReq {

    @ApiModelProperty("查询日期")
    private String queryDay;

    public String getQueryDay() {
        return queryDay;
    }

    public void setQueryDay(String queryDay) {
        this.queryDay = queryDay;
    }

    @Override
    public String toString() {
        return "GetLocationByTaskIdReq(queryDay=" + this.getQueryDay() + ")";
    }
}
