/*
 * Holds the filters for a field-punch list query: an approval status, a name for fuzzy matching,
 * and a begin and end time, each kept as a string next to what BaseReq provides. Values go in
 * through the setters and come out through the getters, with no checks or conversions in between.
 * The equality and hash methods use just these four fields and read them through the getters, so
 * two requests with the same filters hash alike.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: GetFieldPunchListReq
 * @Description: 外勤打卡列表请求类
 */
@ApiModel("外勤打卡列表请求对象")
public class GetFieldPunchListReq extends BaseReq {

    @ApiModelProperty("审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;
    @ApiModelProperty("审批人姓名,模糊查询")
    private String atdObjName;
    @ApiModelProperty("查询开始时间")
    private String fieldPunchBeginTime;
    /**
     * The begin and end strings are stored unparsed; their format and ordering are not enforced by
     * this class.
     */
    @ApiModelProperty("查询截止时间")
    private String fieldPunchEndTime;

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getAtdObjName() {
        return atdObjName;
    }

    public String getFieldPunchBeginTime() {
        return fieldPunchBeginTime;
    }

    public String getFieldPunchEndTime() {
        return fieldPunchEndTime;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public void setAtdObjName(String atdObjName) {
        this.atdObjName = atdObjName;
    }

    public void setFieldPunchBeginTime(String fieldPunchBeginTime) {
        this.fieldPunchBeginTime = fieldPunchBeginTime;
    }

    public void setFieldPunchEndTime(String fieldPunchEndTime) {
        this.fieldPunchEndTime = fieldPunchEndTime;
    }

    @Override
    public String toString() {
        // Lists the four local fields only; nulls print as "null" and BaseReq state is left out.
        return "GetFieldPunchListReq(adminStatus=" + this.getAdminStatus() + ", atdObjName=" + this.getAtdObjName() + ", fieldPunchBeginTime=" + this.getFieldPunchBeginTime() + ", fieldPunchEndTime=" + this.getFieldPunchEndTime() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetFieldPunchListReq)) return false;
        GetFieldPunchListReq other = (GetFieldPunchListReq) o;
        // Calling canEqual on the other side lets a subclass that overrides it decline equality,
        // so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        Object this$adminStatus = this.getAdminStatus();
        Object other$adminStatus = other.getAdminStatus();
        // Two nulls count as equal and null versus a value as unequal; otherwise String.equals
        // decides, so "" and null differ.
        if (this$adminStatus == null ? other$adminStatus != null : !this$adminStatus.equals(other$adminStatus))
            return false;
        Object this$atdObjName = this.getAtdObjName();
        Object other$atdObjName = other.getAtdObjName();
        if (this$atdObjName == null ? other$atdObjName != null : !this$atdObjName.equals(other$atdObjName))
            return false;
        Object this$fieldPunchBeginTime = this.getFieldPunchBeginTime();
        Object other$fieldPunchBeginTime = other.getFieldPunchBeginTime();
        if (this$fieldPunchBeginTime == null ? other$fieldPunchBeginTime != null : !this$fieldPunchBeginTime.equals(other$fieldPunchBeginTime))
            return false;
        Object this$fieldPunchEndTime = this.getFieldPunchEndTime();
        Object other$fieldPunchEndTime = other.getFieldPunchEndTime();
        if (this$fieldPunchEndTime == null ? other$fieldPunchEndTime != null : !this$fieldPunchEndTime.equals(other$fieldPunchEndTime))
            return false;
        // All four fields matched; fields held by BaseReq are never compared.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetFieldPunchListReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $adminStatus = this.getAdminStatus();
        // Hash built as result times 59 plus each field's hash, 43 when null; an all-null request
        // gives 102, then 6061, then 357642, then 21100921, and bigger hashes overflow and wrap.
        result = result * PRIME + ($adminStatus == null ? 43 : $adminStatus.hashCode());
        Object $atdObjName = this.getAtdObjName();
        result = result * PRIME + ($atdObjName == null ? 43 : $atdObjName.hashCode());
        Object $fieldPunchBeginTime = this.getFieldPunchBeginTime();
        result = result * PRIME + ($fieldPunchBeginTime == null ? 43 : $fieldPunchBeginTime.hashCode());
        Object $fieldPunchEndTime = this.getFieldPunchEndTime();
        result = result * PRIME + ($fieldPunchEndTime == null ? 43 : $fieldPunchEndTime.hashCode());
        return result;
    }
}
