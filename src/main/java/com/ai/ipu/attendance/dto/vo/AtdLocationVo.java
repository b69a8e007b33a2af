/*
 * Serializable holder for one attendance location: ID, name, a range value with its type,
 * description, external-system ID, status, longitude and latitude. All nine fields are strings
 * moved through getters and setters, and nothing converts or validates them. Only toString is
 * overridden, so equals and hashCode are Object's identity versions. Two instances with identical
 * field values are therefore unequal, which matters if they are put in a set or used as map keys.
 */
package com.ai.ipu.attendance.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AtdLocationVo implements Serializable {

    @ApiModelProperty("考勤点ID")
    private String locationId;

    @ApiModelProperty("考勤点名称")
    private String locationName;

    /**
     * Kept as an opaque string next to fencyType; this class never interprets one in terms of the
     * other.
     */
    @ApiModelProperty("考勤点范围")
    private String fencyValue;

    @ApiModelProperty("考勤点类型")
    private String fencyType;

    @ApiModelProperty("考勤点说明")
    private String locationDesc;

    @ApiModelProperty("考勤点外部系统ID")
    private String locationInstId;

    @ApiModelProperty("考勤点状态")
    private String locationStatus;

    /**
     * Stored as text, so "120.1" and "120.10" are different values here, and any numeric use needs
     * a parse first.
     */
    @ApiModelProperty("考勤点经度")
    private String longitude;

    @ApiModelProperty("考勤点纬度")
    private String latitude;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getFencyValue() {
        return fencyValue;
    }

    public String getFencyType() {
        return fencyType;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public String getLocationInstId() {
        return locationInstId;
    }

    public String getLocationStatus() {
        return locationStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setFencyValue(String fencyValue) {
        this.fencyValue = fencyValue;
    }

    public void setFencyType(String fencyType) {
        this.fencyType = fencyType;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setLocationInstId(String locationInstId) {
        this.locationInstId = locationInstId;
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

    @Override
    public String toString() {
        // Prints every field in declaration order, with unset fields shown as "null".
        return "AtdLocationVo(locationId=" + this.getLocationId() + ", locationName=" + this.getLocationName() + ", fencyValue=" + this.getFencyValue() + ", fencyType=" + this.getFencyType() + ", locationDesc=" + this.getLocationDesc() + ", locationInstId=" + this.getLocationInstId() + ", locationStatus=" + this.getLocationStatus() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ")";
    }
}
