/*
 * Holds what a client sends to create an attendance location: an ID, a name, a description, a
 * longitude and latitude pair, and a fence given as a type plus a value. Every field is a plain
 * String with a matching getter and setter. Nothing here checks, parses or converts the values, so
 * any format rule for the coordinates or the fence must be enforced where the object is used. The
 * Swagger annotations only describe these properties in generated API docs.
 */
package com.ai.ipu.attendance.dto.req.location;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Title: AddAtdLocationReq
 * @Description: 新增考勤点对象
 */
@ApiModel(value = "新增考勤点详情请求对象")
public class AddAtdLocationReq extends BaseReq {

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


    /**
     * 考勤点说明
     */
    @ApiModelProperty(value = "考勤点说明")
    private String locationDesc;

    /*--------------------getter/setter-------------------------*/

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Fence type and fence value are separate, unlinked fields, and this class does not require
     * them together, so either one can be null while the other is set.
     */
    public String getFencyType() {
        return fencyType;
    }

    public String getFencyValue() {
        return fencyValue;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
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

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    @Override
    public String toString() {
        // Builds the text through the getters rather than the fields, so a subclass that overrides
        // a getter changes the output. Fields of BaseReq are not included, and a null field prints
        // as the word null, for example locationName=null when no name was sent.
        return "AddAtdLocationReq(locationId=" + this.getLocationId() + ", locationName=" + this.getLocationName() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", fencyType=" + this.getFencyType() + ", fencyValue=" + this.getFencyValue() + ", locationDesc=" + this.getLocationDesc() + ")";
    }
}
