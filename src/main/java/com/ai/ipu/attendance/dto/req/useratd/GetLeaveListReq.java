/*
 * Holds the filters for a leave list query: an approval-status code, a name for fuzzy matching,
 * and a time range's start and end, all strings, added to what BaseReq carries. Setters fill it
 * and getters read it with no validation on the way. toString, equals and hashCode cover just
 * these four fields through the getters, so equal filter sets give equal hashes.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: GetLeaveListReq
 * @Description: 请假列表请求类
 */
@ApiModel("请假列表请求对象")
public class GetLeaveListReq extends BaseReq {

    @ApiModelProperty("审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String leaveAdminStatus;
    @ApiModelProperty("审批人姓名,模糊查询")
    private String atdObjName;
    @ApiModelProperty("查询开始时间")
    private String leaveBeginTime;
    /**
     * Start and end times are plain strings; no parsing or start-before-end check happens in this
     * class.
     */
    @ApiModelProperty("查询截止时间")
    private String leaveEndTime;

    public String getLeaveAdminStatus() {
        return leaveAdminStatus;
    }

    public String getAtdObjName() {
        return atdObjName;
    }

    public String getLeaveBeginTime() {
        return leaveBeginTime;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveAdminStatus(String leaveAdminStatus) {
        this.leaveAdminStatus = leaveAdminStatus;
    }

    public void setAtdObjName(String atdObjName) {
        this.atdObjName = atdObjName;
    }

    public void setLeaveBeginTime(String leaveBeginTime) {
        this.leaveBeginTime = leaveBeginTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    @Override
    public String toString() {
        // Only the four local fields are shown, nulls as "null"; BaseReq fields are not printed.
        return "GetLeaveListReq(leaveAdminStatus=" + this.getLeaveAdminStatus() + ", atdObjName=" + this.getAtdObjName() + ", leaveBeginTime=" + this.getLeaveBeginTime() + ", leaveEndTime=" + this.getLeaveEndTime() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetLeaveListReq)) return false;
        GetLeaveListReq other = (GetLeaveListReq) o;
        // The other object's canEqual is consulted so that a subclass overriding it can refuse to
        // match, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$leaveAdminStatus = this.getLeaveAdminStatus();
        Object other$leaveAdminStatus = other.getLeaveAdminStatus();
        // Null-safe check: null equals only null, otherwise String.equals applies, so an empty
        // string does not equal null.
        if (this$leaveAdminStatus == null ? other$leaveAdminStatus != null : !this$leaveAdminStatus.equals(other$leaveAdminStatus))
            return false;
        Object this$atdObjName = this.getAtdObjName();
        Object other$atdObjName = other.getAtdObjName();
        if (this$atdObjName == null ? other$atdObjName != null : !this$atdObjName.equals(other$atdObjName))
            return false;
        Object this$leaveBeginTime = this.getLeaveBeginTime();
        Object other$leaveBeginTime = other.getLeaveBeginTime();
        if (this$leaveBeginTime == null ? other$leaveBeginTime != null : !this$leaveBeginTime.equals(other$leaveBeginTime))
            return false;
        Object this$leaveEndTime = this.getLeaveEndTime();
        Object other$leaveEndTime = other.getLeaveEndTime();
        if (this$leaveEndTime == null ? other$leaveEndTime != null : !this$leaveEndTime.equals(other$leaveEndTime))
            return false;
        // Every local field matched; inherited state is not part of the comparison.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetLeaveListReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $leaveAdminStatus = this.getLeaveAdminStatus();
        // Each field adds in as result times 59 plus its hash, or 43 if null; all four null yields
        // 102, 6061, 357642, then 21100921, and larger values wrap around int.
        result = result * PRIME + ($leaveAdminStatus == null ? 43 : $leaveAdminStatus.hashCode());
        Object $atdObjName = this.getAtdObjName();
        result = result * PRIME + ($atdObjName == null ? 43 : $atdObjName.hashCode());
        Object $leaveBeginTime = this.getLeaveBeginTime();
        result = result * PRIME + ($leaveBeginTime == null ? 43 : $leaveBeginTime.hashCode());
        Object $leaveEndTime = this.getLeaveEndTime();
        result = result * PRIME + ($leaveEndTime == null ? 43 : $leaveEndTime.hashCode());
        return result;
    }
}
