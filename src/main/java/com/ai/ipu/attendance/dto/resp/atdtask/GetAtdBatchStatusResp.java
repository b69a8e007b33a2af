/*
 * Response carrying one status string for the next attendance batch, which the annotation
 * documents as A (generated) or N (not generated); the setter does not check the value. Equality
 * and hashing look only at batchStatus, treating two nulls as equal, so the inherited BaseResp
 * state plays no part in them.
 */
package com.ai.ipu.attendance.dto.resp.atdtask;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 获取考勤批次设置情况响应对象
 */
@ApiModel(value = "获取考勤批次设置情况响应对象")
public class GetAtdBatchStatusResp extends BaseResp {

    @ApiModelProperty(value = "下个批次的生成情况:A:已生成,N:未生成")
    private String batchStatus;

    public GetAtdBatchStatusResp() {
    }

    public String getBatchStatus() {
        return this.batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    @Override
    public String toString() {
        return "GetAtdBatchStatusResp(batchStatus=" + this.getBatchStatus() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetAtdBatchStatusResp)) {
            return false;
        } else {
            GetAtdBatchStatusResp other = (GetAtdBatchStatusResp)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Null is handled first, so a missing status matches only another missing status
                // instead of throwing.
                Object this$batchStatus = this.getBatchStatus();
                Object other$batchStatus = other.getBatchStatus();
                if (this$batchStatus == null) {
                    if (other$batchStatus != null) {
                        return false;
                    }
                } else if (!this$batchStatus.equals(other$batchStatus)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetAtdBatchStatusResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $batchStatus = this.getBatchStatus();
        // Null contributes 43, so an unset status hashes to 1*59+43 = 102, while "A" gives 59+65 =
        // 124 and "N" gives 59+78 = 137.
        result = result * PRIME + ($batchStatus == null ? 43 : $batchStatus.hashCode());
        return result;
    }
}
