/*
 * Holds one field (out-of-office) punch record as sixteen String fields, for use as an API object
 * whose fields the Swagger annotations document. Callers fill it through the setters and read it
 * through the getters. toString, equals and hashCode all read the fields through the getters, in
 * the same declaration order. Two records are equal only when every one of the sixteen fields
 * matches, with null matching only null. canEqual keeps that comparison symmetric when subclasses
 * are involved.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("外勤打卡记录对象")
public class FieldPunchRecordVo {

    @ApiModelProperty("外勤打卡人名称")
    private String atdObjName;

    @ApiModelProperty("补打卡记录ID")
    private String outWorkInstId;

    /**
     * The request time is kept as plain text. Nothing here parses it or checks it against the
     * format in the annotation, so any string or null is stored and later compared character by
     * character.
     */
    @ApiModelProperty("外勤打卡申请的时间，YYYY-MM-DD HH:MM:SS格式")
    private String outWorkAskTime;

    /**
     * The coordinates are Strings, so equality is textual: "116.3" and "116.30" make two records
     * unequal even though the numbers are the same.
     */
    @ApiModelProperty("外勤地址经度")
    private String longitude;

    @ApiModelProperty("外勤地址纬度")
    private String latitude;

    @ApiModelProperty("外勤事由说明")
    private String outworkDesc;

    /**
     * This combined coordinate sits beside the separate longitude and latitude fields. The class
     * never copies one into the other, so they can hold different values.
     */
    @ApiModelProperty("外勤坐标")
    private String outworkLocation;

    @ApiModelProperty("外勤地址描述")
    private String outworkLocationDesc;

    @ApiModelProperty("外勤审批备注")
    private String adminDesc;

    @ApiModelProperty("外勤打卡审批人")
    private String rePunchAdminName;

    /**
     * There are exactly three image slots. An unused slot is usually null, and null equals null in
     * equals, so two records with the same empty slots can still be equal.
     */
    @ApiModelProperty("外勤说明图片1")
    private String picUrl1;

    @ApiModelProperty("外勤说明图片2")
    private String picUrl2;

    @ApiModelProperty("外勤说明图片3")
    private String picUrl3;

    /**
     * Only the codes W, N and A are documented, but nothing here enforces them. A lowercase "a" is
     * stored as given and counts as different from "A" in equals.
     */
    @ApiModelProperty("外勤打卡审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;

    /**
     * As with adminStatus, the N/A codes are described only in the annotation and are not checked
     * by this class.
     */
    @ApiModelProperty("外勤事件状态:N:失效,A:有效")
    private String outworkInstStatus;

    /**
     * No format is stated for this time, unlike outWorkAskTime, so callers must agree on one
     * themselves.
     */
    @ApiModelProperty("外勤打卡审批时间")
    private String updateTime;


    public String getAtdObjName() {
        return atdObjName;
    }

    public String getOutWorkInstId() {
        return outWorkInstId;
    }

    public String getOutWorkAskTime() {
        return outWorkAskTime;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getOutworkDesc() {
        return outworkDesc;
    }

    public String getOutworkLocation() {
        return outworkLocation;
    }

    public String getOutworkLocationDesc() {
        return outworkLocationDesc;
    }

    public String getAdminDesc() {
        return adminDesc;
    }

    public String getRePunchAdminName() {
        return rePunchAdminName;
    }

    public String getPicUrl1() {
        return picUrl1;
    }

    public String getPicUrl2() {
        return picUrl2;
    }

    public String getPicUrl3() {
        return picUrl3;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getOutworkInstStatus() {
        return outworkInstStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Each setter assigns its argument with no check or trimming. Passing null clears the field,
     * and an empty string "" stays distinct from null in both equals and hashCode.
     */
    public void setAtdObjName(String atdObjName) {
        this.atdObjName = atdObjName;
    }

    public void setOutWorkInstId(String outWorkInstId) {
        this.outWorkInstId = outWorkInstId;
    }

    public void setOutWorkAskTime(String outWorkAskTime) {
        this.outWorkAskTime = outWorkAskTime;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setOutworkDesc(String outworkDesc) {
        this.outworkDesc = outworkDesc;
    }

    public void setOutworkLocation(String outworkLocation) {
        this.outworkLocation = outworkLocation;
    }

    public void setOutworkLocationDesc(String outworkLocationDesc) {
        this.outworkLocationDesc = outworkLocationDesc;
    }

    public void setAdminDesc(String adminDesc) {
        this.adminDesc = adminDesc;
    }

    public void setRePunchAdminName(String rePunchAdminName) {
        this.rePunchAdminName = rePunchAdminName;
    }

    public void setPicUrl1(String picUrl1) {
        this.picUrl1 = picUrl1;
    }

    public void setPicUrl2(String picUrl2) {
        this.picUrl2 = picUrl2;
    }

    public void setPicUrl3(String picUrl3) {
        this.picUrl3 = picUrl3;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public void setOutworkInstStatus(String outworkInstStatus) {
        this.outworkInstStatus = outworkInstStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Each field is read through its getter, so a subclass that overrides a getter changes
        // this output. A null field prints as "null", and coordinates and image URLs appear
        // exactly as stored.
        return "FieldPunchRecordVo(atdObjName=" + this.getAtdObjName() + ", outWorkInstId=" + this.getOutWorkInstId() + ", outWorkAskTime=" + this.getOutWorkAskTime() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", outworkDesc=" + this.getOutworkDesc() + ", outworkLocation=" + this.getOutworkLocation() + ", outworkLocationDesc=" + this.getOutworkLocationDesc() + ", adminDesc=" + this.getAdminDesc() + ", rePunchAdminName=" + this.getRePunchAdminName() + ", picUrl1=" + this.getPicUrl1() + ", picUrl2=" + this.getPicUrl2() + ", picUrl3=" + this.getPicUrl3() + ", adminStatus=" + this.getAdminStatus() + ", outworkInstStatus=" + this.getOutworkInstStatus() + ", updateTime=" + this.getUpdateTime() + ")";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal to itself, so the field-by-field checks are skipped.
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so the cast below cannot fail.
        if (!(o instanceof FieldPunchRecordVo)) return false;
        final FieldPunchRecordVo other = (FieldPunchRecordVo) o;
        // Asking the other object's canEqual lets a subclass that narrows equality refuse this
        // comparison, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$atdObjName = this.getAtdObjName();
        final Object other$atdObjName = other.getAtdObjName();
        // Every field uses the same rule: two nulls match, one null against a value fails, and
        // otherwise String.equals decides, case-sensitively. The first mismatch returns false
        // without reading the remaining fields.
        if (this$atdObjName == null ? other$atdObjName != null : !this$atdObjName.equals(other$atdObjName)) return false;
        final Object this$outWorkInstId = this.getOutWorkInstId();
        final Object other$outWorkInstId = other.getOutWorkInstId();
        if (this$outWorkInstId == null ? other$outWorkInstId != null : !this$outWorkInstId.equals(other$outWorkInstId))
            return false;
        final Object this$outWorkAskTime = this.getOutWorkAskTime();
        final Object other$outWorkAskTime = other.getOutWorkAskTime();
        if (this$outWorkAskTime == null ? other$outWorkAskTime != null : !this$outWorkAskTime.equals(other$outWorkAskTime))
            return false;
        final Object this$longitude = this.getLongitude();
        final Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude)) return false;
        final Object this$latitude = this.getLatitude();
        final Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude)) return false;
        final Object this$outworkDesc = this.getOutworkDesc();
        final Object other$outworkDesc = other.getOutworkDesc();
        if (this$outworkDesc == null ? other$outworkDesc != null : !this$outworkDesc.equals(other$outworkDesc))
            return false;
        final Object this$outworkLocation = this.getOutworkLocation();
        final Object other$outworkLocation = other.getOutworkLocation();
        if (this$outworkLocation == null ? other$outworkLocation != null : !this$outworkLocation.equals(other$outworkLocation))
            return false;
        final Object this$outworkLocationDesc = this.getOutworkLocationDesc();
        final Object other$outworkLocationDesc = other.getOutworkLocationDesc();
        if (this$outworkLocationDesc == null ? other$outworkLocationDesc != null : !this$outworkLocationDesc.equals(other$outworkLocationDesc))
            return false;
        final Object this$adminDesc = this.getAdminDesc();
        final Object other$adminDesc = other.getAdminDesc();
        if (this$adminDesc == null ? other$adminDesc != null : !this$adminDesc.equals(other$adminDesc)) return false;
        final Object this$rePunchAdminName = this.getRePunchAdminName();
        final Object other$rePunchAdminName = other.getRePunchAdminName();
        if (this$rePunchAdminName == null ? other$rePunchAdminName != null : !this$rePunchAdminName.equals(other$rePunchAdminName))
            return false;
        final Object this$picUrl1 = this.getPicUrl1();
        final Object other$picUrl1 = other.getPicUrl1();
        if (this$picUrl1 == null ? other$picUrl1 != null : !this$picUrl1.equals(other$picUrl1)) return false;
        final Object this$picUrl2 = this.getPicUrl2();
        final Object other$picUrl2 = other.getPicUrl2();
        if (this$picUrl2 == null ? other$picUrl2 != null : !this$picUrl2.equals(other$picUrl2)) return false;
        final Object this$picUrl3 = this.getPicUrl3();
        final Object other$picUrl3 = other.getPicUrl3();
        if (this$picUrl3 == null ? other$picUrl3 != null : !this$picUrl3.equals(other$picUrl3)) return false;
        final Object this$adminStatus = this.getAdminStatus();
        final Object other$adminStatus = other.getAdminStatus();
        if (this$adminStatus == null ? other$adminStatus != null : !this$adminStatus.equals(other$adminStatus))
            return false;
        final Object this$outworkInstStatus = this.getOutworkInstStatus();
        final Object other$outworkInstStatus = other.getOutworkInstStatus();
        if (this$outworkInstStatus == null ? other$outworkInstStatus != null : !this$outworkInstStatus.equals(other$outworkInstStatus))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // Reached only when all sixteen fields have matched.
        return true;
    }

    /**
     * A subclass that adds its own state should override this to accept only its own type, so that
     * base and subclass instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FieldPunchRecordVo;
    }

    @Override
    public int hashCode() {
        // The hash combines the same sixteen fields in the same order as equals, so equal records
        // always produce equal hashes. If a field is added, equals, hashCode and toString must all
        // be changed together.
        final int PRIME = 59;
        int result = 1;
        final Object $atdObjName = this.getAtdObjName();
        // Worked example: a null atdObjName gives 1*59+43 = 102, and a null outWorkInstId after it
        // gives 102*59+43 = 6061. Later steps overflow int and wrap silently, as Java int
        // arithmetic does.
        result = result * PRIME + ($atdObjName == null ? 43 : $atdObjName.hashCode());
        final Object $outWorkInstId = this.getOutWorkInstId();
        result = result * PRIME + ($outWorkInstId == null ? 43 : $outWorkInstId.hashCode());
        final Object $outWorkAskTime = this.getOutWorkAskTime();
        result = result * PRIME + ($outWorkAskTime == null ? 43 : $outWorkAskTime.hashCode());
        final Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        final Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        final Object $outworkDesc = this.getOutworkDesc();
        result = result * PRIME + ($outworkDesc == null ? 43 : $outworkDesc.hashCode());
        final Object $outworkLocation = this.getOutworkLocation();
        result = result * PRIME + ($outworkLocation == null ? 43 : $outworkLocation.hashCode());
        final Object $outworkLocationDesc = this.getOutworkLocationDesc();
        result = result * PRIME + ($outworkLocationDesc == null ? 43 : $outworkLocationDesc.hashCode());
        final Object $adminDesc = this.getAdminDesc();
        result = result * PRIME + ($adminDesc == null ? 43 : $adminDesc.hashCode());
        final Object $rePunchAdminName = this.getRePunchAdminName();
        result = result * PRIME + ($rePunchAdminName == null ? 43 : $rePunchAdminName.hashCode());
        final Object $picUrl1 = this.getPicUrl1();
        result = result * PRIME + ($picUrl1 == null ? 43 : $picUrl1.hashCode());
        final Object $picUrl2 = this.getPicUrl2();
        result = result * PRIME + ($picUrl2 == null ? 43 : $picUrl2.hashCode());
        final Object $picUrl3 = this.getPicUrl3();
        result = result * PRIME + ($picUrl3 == null ? 43 : $picUrl3.hashCode());
        final Object $adminStatus = this.getAdminStatus();
        result = result * PRIME + ($adminStatus == null ? 43 : $adminStatus.hashCode());
        final Object $outworkInstStatus = this.getOutworkInstStatus();
        result = result * PRIME + ($outworkInstStatus == null ? 43 : $outworkInstStatus.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        // Because each step multiplies the running total by 59, swapping the values of two fields
        // generally changes the result.
        return result;
    }
}
