/*
 * Carries the fields for changing an existing attendance location, keyed by locationId. It has the
 * same name, description, coordinate and fence fields as the add request, plus a status. It
 * extends BaseReq directly, not the add request, so a field added to one class does not appear in
 * the other. Each value is a String that its getter and setter pass through unchanged, and nothing
 * here validates the values or gives them defaults.
 */
package com.ai.ipu.attendance.dto.req.location;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Title: UpdateAtdLocationReq
 * @Description: 更新考勤点对象
 */
@ApiModel(value = "更新考勤点详情请求对象")
public class UpdateAtdLocationReq extends BaseReq {

    /**
     * 考勤点ID
     */
    @ApiModelProperty(value = "考勤点ID")
    private String locationId;

    /**
     * 考勤点名称
     */
    @ApiModelProperty(value = "考勤点名称")
    private String locationName;

    /**
     * 考勤点说明
     */
    @ApiModelProperty(value = "考勤点说明")
    private String locationDesc;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    private String locationStatus;

    /**
     * 经度
     */
    @ApiModelProperty(value = "经度")
    private String longitude;

    /**
     * 纬度
     */
    @ApiModelProperty(value = "纬度")
    private String latitude;

    /**
     * 围栏类型
     */
    @ApiModelProperty(value = "围栏类型")
    private String fencyType;

    /**
     * 围栏值
     */
    @ApiModelProperty(value = "围栏值")
    private String fencyValue;

    /*****************getter/setter******************************/

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    /**
     * locationStatus is the only field with no counterpart in the add request. It is free text,
     * and this class enforces no set of allowed values.
     */
    public String getLocationStatus() {
        return locationStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getFencyType() {
        return fencyType;
    }

    public String getFencyValue() {
        return fencyValue;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setLocationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setFencyType(String fencyType) {
        this.fencyType = fencyType;
    }

    public void setFencyValue(String fencyValue) {
        this.fencyValue = fencyValue;
    }

    public String toString() {
        // Has no @Override annotation but still overrides Object.toString, so this is what logging
        // and string concatenation show. Values follow the field declaration order, read through
        // the getters, and the fields of BaseReq are left out.
        return "UpdateAtdLocationReq(locationId=" + this.getLocationId() + ", locationName=" + this.getLocationName() + ", locationDesc=" + this.getLocationDesc() + ", locationStatus=" + this.getLocationStatus() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", fencyType=" + this.getFencyType() + ", fencyValue=" + this.getFencyValue() + ")";
    }
}
