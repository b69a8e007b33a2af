/*
 * Describes one attendance location: its identifier, name, description, coordinates and a fence
 * type with its value, all held as Strings. It has plain getters, setters and a toString. It
 * declares no equals or hashCode, so two instances with identical fields are still different
 * objects when compared or used as map keys.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class LocationDetailVo {

    @ApiModelProperty("考勤点ID")
    private String locationId;

    @ApiModelProperty("考勤点名称")
    private String locationName;

    @ApiModelProperty("考勤点描述")
    private String locationDesc;

    /**
     * The coordinates are text, so any format or value is stored as given. No numeric parsing or
     * range check happens here.
     */
    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;

    /**
     * The fence type and fence value are stored side by side without interpretation. Nothing in
     * this class ties a value's meaning to its type.
     */
    @ApiModelProperty("围栏类型")
    private String fencyType;

    @ApiModelProperty("围栏值")
    private String fencyValue;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationDesc() {
        return locationDesc;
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

    @Override
    public String toString() {
        return "LocationDetailVo(locationId=" + this.getLocationId() + ", locationName=" + this.getLocationName() + ", locationDesc=" + this.getLocationDesc() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", fencyType=" + this.getFencyType() + ", fencyValue=" + this.getFencyValue() + ")";
    }

}
