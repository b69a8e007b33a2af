/*
 * Carries the one ID that names a single field-punch record for a detail lookup; unlike the list
 * requests it extends nothing, so this ID is its whole state. toString, equals and hashCode all
 * depend on that ID alone, read through its getter.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: GetFieldPunchRecordDetailReq
 * @Description: 获取外勤打卡记录详情请求对象
 */
@ApiModel("获取外勤打卡记录详情请求对象")
public class GetFieldPunchRecordDetailReq {

    @ApiModelProperty("外勤打卡对象ID")
    private String fieldPunchInstId;

    public String getFieldPunchInstId() {
        return fieldPunchInstId;
    }

    public void setFieldPunchInstId(String fieldPunchInstId) {
        this.fieldPunchInstId = fieldPunchInstId;
    }

    @Override
    public String toString() {
        return "GetFieldPunchRecordDetailReq(fieldPunchInstId=" + this.getFieldPunchInstId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetFieldPunchRecordDetailReq)) return false;
        GetFieldPunchRecordDetailReq other = (GetFieldPunchRecordDetailReq) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual(this)) return false;
        Object this$fieldPunchInstId = this.getFieldPunchInstId();
        Object other$fieldPunchInstId = other.getFieldPunchInstId();
        // Null IDs on both sides are equal; null against a value is not, and "" differs from null.
        if (this$fieldPunchInstId == null ? other$fieldPunchInstId != null : !this$fieldPunchInstId.equals(other$fieldPunchInstId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetFieldPunchRecordDetailReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fieldPunchInstId = this.getFieldPunchInstId();
        // A null ID hashes to 102 (1 times 59 plus 43); a set ID gives 59 plus its String hash,
        // wrapping on int overflow.
        result = result * PRIME + ($fieldPunchInstId == null ? 43 : $fieldPunchInstId.hashCode());
        return result;
    }
}
