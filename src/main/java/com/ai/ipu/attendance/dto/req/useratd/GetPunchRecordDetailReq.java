/*
 * Carries the ID of one punch record for a detail lookup, together with whatever BaseReq supplies.
 * toString, equals and hashCode all depend on that ID alone, read through its getter, so inherited
 * fields never affect equality.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: GetPunchRecordDetailReq
 * @Description: 获取打卡记录详情请求对象
 */
@ApiModel("获取打卡记录详情请求对象")
public class GetPunchRecordDetailReq extends BaseReq {

    @ApiModelProperty("打卡记录ID")
    private String punchRecordId;

    public String getPunchRecordId() {
        return punchRecordId;
    }

    public void setPunchRecordId(String punchRecordId) {
        this.punchRecordId = punchRecordId;
    }

    @Override
    public String toString() {
        return "GetPunchRecordDetailReq(punchRecordId=" + this.getPunchRecordId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetPunchRecordDetailReq)) return false;
        GetPunchRecordDetailReq other = (GetPunchRecordDetailReq) o;
        // Asking the other object's canEqual means a subclass that overrides it can refuse
        // equality, keeping the relation symmetric.
        if (!other.canEqual(this)) return false;
        Object this$punchRecordId = this.getPunchRecordId();
        Object other$punchRecordId = other.getPunchRecordId();
        // Null on both sides is equal; null versus a value is not, so an empty ID and a null ID
        // differ.
        if (this$punchRecordId == null ? other$punchRecordId != null : !this$punchRecordId.equals(other$punchRecordId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetPunchRecordDetailReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $punchRecordId = this.getPunchRecordId();
        // A null ID hashes to 102 (1 times 59 plus 43); a set ID gives 59 plus its String hash,
        // with int overflow wrapping.
        result = result * PRIME + ($punchRecordId == null ? 43 : $punchRecordId.hashCode());
        return result;
    }
}
