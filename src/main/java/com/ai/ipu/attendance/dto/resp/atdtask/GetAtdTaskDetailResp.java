/*
 * Response wrapping the detail of a single attendance task as an AtdTaskVo. equals and hashCode
 * depend only on that object and delegate to its own equals and hashCode. Two responses holding
 * equal details compare equal regardless of inherited BaseResp state, and a null detail equals
 * only another null detail.
 */
package com.ai.ipu.attendance.dto.resp.atdtask;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.AtdTaskVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 任务列表响应对象
 */
@ApiModel(value = "任务列表响应对象")
public class GetAtdTaskDetailResp extends BaseResp {

    @ApiModelProperty(value = "考勤任务详情")
    private AtdTaskVo atdTaskVoDetail;

    public GetAtdTaskDetailResp() {
    }

    public AtdTaskVo getAtdTaskVoDetail() {
        return atdTaskVoDetail;
    }

    public void setAtdTaskVoDetail(AtdTaskVo atdTaskVoDetail) {
        this.atdTaskVoDetail = atdTaskVoDetail;
    }

    @Override
    public String toString() {
        // String concatenation prints "null" when no detail was set, otherwise the detail's own
        // toString.
        return "GetAtdTaskDetailResp(atdTaskVoDetail=" + this.getAtdTaskVoDetail() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetAtdTaskDetailResp)) {
            return false;
        } else {
            GetAtdTaskDetailResp other = (GetAtdTaskDetailResp)o;
            // Checking the other object's canEqual lets a subclass that overrides canEqual refuse
            // equality, keeping a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$atdTaskVoDetail = this.getAtdTaskVoDetail();
                Object other$atdTaskVoDetail = other.getAtdTaskVoDetail();
                if (this$atdTaskVoDetail == null) {
                    if (other$atdTaskVoDetail != null) {
                        return false;
                    }
                } else if (!this$atdTaskVoDetail.equals(other$atdTaskVoDetail)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetAtdTaskDetailResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $atdTaskVoDetail = this.getAtdTaskVoDetail();
        // An unset detail hashes to 59+43 = 102; otherwise the result is 59 plus the detail's
        // hash, with int overflow wrapping silently.
        result = result * PRIME + ($atdTaskVoDetail == null ? 43 : $atdTaskVoDetail.hashCode());
        return result;
    }
}
