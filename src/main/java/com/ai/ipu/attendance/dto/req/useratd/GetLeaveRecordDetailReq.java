/*
 * Carries the ID of one leave record for a detail lookup, on top of whatever BaseReq holds.
 * Equality, hashing and toString all rest on that single ID, so requests differing only in
 * inherited fields compare equal.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: GetLeaveRecordDetailReq
 * @Description: 获取请假记录详情请求对象
 */
@ApiModel("获取请假记录详情请求对象")
public class GetLeaveRecordDetailReq extends BaseReq {

    @ApiModelProperty("请假记录ID")
    private String leaveInstId;

    public String getLeaveInstId() {
        return leaveInstId;
    }

    public void setLeaveInstId(String leaveInstId) {
        this.leaveInstId = leaveInstId;
    }

    @Override
    public String toString() {
        return "GetLeaveRecordDetailReq(leaveInstId=" + this.getLeaveInstId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetLeaveRecordDetailReq)) return false;
        GetLeaveRecordDetailReq other = (GetLeaveRecordDetailReq) o;
        // The other object's canEqual is used so a narrowing subclass keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        Object this$leaveInstId = this.getLeaveInstId();
        Object other$leaveInstId = other.getLeaveInstId();
        // Two null IDs match; a null and a value do not, and "" is not equal to null.
        if (this$leaveInstId == null ? other$leaveInstId != null : !this$leaveInstId.equals(other$leaveInstId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetLeaveRecordDetailReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $leaveInstId = this.getLeaveInstId();
        // Null ID gives 102 (1 times 59 plus 43); otherwise 59 plus the String hash, wrapping on
        // overflow.
        result = result * PRIME + ($leaveInstId == null ? 43 : $leaveInstId.hashCode());
        return result;
    }
}
