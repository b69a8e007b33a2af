/*
 * Response holding the list of attendance locations; only toString is overridden, so no equality
 * on the list is defined here.
 */
package com.ai.ipu.attendance.dto.resp.location;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.AtdLocationVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 获取考勤点列表详情响应对象
 */
@ApiModel(value = "获取考勤点列表详情响应对象")
public class GetLocationListResp extends BaseResp {

    @ApiModelProperty(value = "考勤地点列表")
    private List<AtdLocationVo> locationList;

    public GetLocationListResp() {
    }

    public List<AtdLocationVo> getLocationList() {
        return this.locationList;
    }

    public void setLocationList(List<AtdLocationVo> locationList) {
        // The caller's list is kept by reference, not copied, so later edits to it appear in this
        // response and its toString.
        this.locationList = locationList;
    }

    @Override
    public String toString() {
        return "GetLocationListResp(locationList=" + this.getLocationList() + ")";
    }
}
