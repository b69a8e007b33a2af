/*
 * Response holding the detail of one attendance location. It overrides only toString, so equals
 * and hashCode come from BaseResp or Object rather than from locationDetail.
 */
package com.ai.ipu.attendance.dto.resp.location;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.AtdLocationVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 获取考勤点详情响应对象
 */
@ApiModel(value = "获取考勤点详情响应对象")
public class GetLocationDetailResp extends BaseResp {

    @ApiModelProperty(value = "考勤地点详情")
    private AtdLocationVo locationDetail;

    public GetLocationDetailResp() {
    }

    public AtdLocationVo getLocationDetail() {
        return this.locationDetail;
    }

    public void setLocationDetail(AtdLocationVo locationDetail) {
        this.locationDetail = locationDetail;
    }

    @Override
    public String toString() {
        // Prints "null" for an unset detail, otherwise the AtdLocationVo's own toString.
        return "GetLocationDetailResp(locationDetail=" + this.getLocationDetail() + ")";
    }
}
