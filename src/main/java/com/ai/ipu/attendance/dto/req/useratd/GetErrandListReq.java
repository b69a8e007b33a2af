/*
 * Carries the filters for a business-trip list query: an approval-status code, a name matched
 * fuzzily, and the start and end of a time range, all held as plain strings alongside whatever
 * BaseReq supplies. Callers fill it through the setters, usually when a request body is bound, and
 * read it back through the getters. toString, equals and hashCode all work only on these four
 * fields and reach them through the getters, so equality and hashing stay consistent with each
 * other.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: GetErrandListReq
 * @Description: 出差列表请求类
 */
@ApiModel("出差列表请求对象")
public class GetErrandListReq extends BaseReq {

    @ApiModelProperty("审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String errandAdminStatus;
    @ApiModelProperty("审批人姓名,模糊查询")
    private String atdObjName;
    @ApiModelProperty("查询开始时间")
    private String errandBeginTime;
    /**
     * Both time bounds stay raw strings; nothing here parses them or checks their order, so an end
     * earlier than the start is kept as given.
     */
    @ApiModelProperty("查询截止时间")
    private String errandEndTime;

    public String getErrandAdminStatus() {
        return errandAdminStatus;
    }

    public String getAtdObjName() {
        return atdObjName;
    }

    public String getErrandBeginTime() {
        return errandBeginTime;
    }

    public String getErrandEndTime() {
        return errandEndTime;
    }

    public void setErrandAdminStatus(String errandAdminStatus) {
        this.errandAdminStatus = errandAdminStatus;
    }

    public void setAtdObjName(String atdObjName) {
        this.atdObjName = atdObjName;
    }

    public void setErrandBeginTime(String errandBeginTime) {
        this.errandBeginTime = errandBeginTime;
    }

    public void setErrandEndTime(String errandEndTime) {
        this.errandEndTime = errandEndTime;
    }

    @Override
    public String toString() {
        // Only the four fields declared here are printed, with null shown as "null"; anything
        // inherited from BaseReq does not appear.
        return "GetErrandListReq(errandAdminStatus=" + this.getErrandAdminStatus() + ", atdObjName=" + this.getAtdObjName() + ", errandBeginTime=" + this.getErrandBeginTime() + ", errandEndTime=" + this.getErrandEndTime() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetErrandListReq)) return false;
        GetErrandListReq other = (GetErrandListReq) o;
        // The other object's canEqual is asked so that a subclass which narrows canEqual can
        // refuse to equal this class, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$errandAdminStatus = this.getErrandAdminStatus();
        Object other$errandAdminStatus = other.getErrandAdminStatus();
        // Null-safe comparison: two nulls match, null against a value differs, and otherwise
        // String.equals decides, so an empty string and null count as different.
        if (this$errandAdminStatus == null ? other$errandAdminStatus != null : !this$errandAdminStatus.equals(other$errandAdminStatus))
            return false;
        Object this$atdObjName = this.getAtdObjName();
        Object other$atdObjName = other.getAtdObjName();
        if (this$atdObjName == null ? other$atdObjName != null : !this$atdObjName.equals(other$atdObjName))
            return false;
        Object this$errandBeginTime = this.getErrandBeginTime();
        Object other$errandBeginTime = other.getErrandBeginTime();
        if (this$errandBeginTime == null ? other$errandBeginTime != null : !this$errandBeginTime.equals(other$errandBeginTime))
            return false;
        Object this$errandEndTime = this.getErrandEndTime();
        Object other$errandEndTime = other.getErrandEndTime();
        if (this$errandEndTime == null ? other$errandEndTime != null : !this$errandEndTime.equals(other$errandEndTime))
            return false;
        // Reached only when every field matches; inherited BaseReq state takes no part in the
        // result.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetErrandListReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $errandAdminStatus = this.getErrandAdminStatus();
        // Each field is folded in as result times 59 plus its hash, with 43 used for null; with
        // all four null the result runs 102, 6061, 357642, 21100921, and large string hashes
        // simply wrap within int.
        result = result * PRIME + ($errandAdminStatus == null ? 43 : $errandAdminStatus.hashCode());
        Object $atdObjName = this.getAtdObjName();
        result = result * PRIME + ($atdObjName == null ? 43 : $atdObjName.hashCode());
        Object $errandBeginTime = this.getErrandBeginTime();
        result = result * PRIME + ($errandBeginTime == null ? 43 : $errandBeginTime.hashCode());
        Object $errandEndTime = this.getErrandEndTime();
        result = result * PRIME + ($errandEndTime == null ? 43 : $errandEndTime.hashCode());
        return result;
    }
}
