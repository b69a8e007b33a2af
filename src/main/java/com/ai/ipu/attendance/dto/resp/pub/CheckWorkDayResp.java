/*
 * Response reporting whether a date is a clock-in day, as a dateType string documented as W
 * (clock-in day) or N (non-clock-in day); nothing checks the value. Equality and hashing use
 * dateType alone, with two nulls counted as equal.
 */
package com.ai.ipu.attendance.dto.resp.pub;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 判断工作日响应对象
 */
@ApiModel(value = "判断工作日响应对象")
public class CheckWorkDayResp extends BaseResp {

    @ApiModelProperty(value = "日期类型:W:打卡日 N:非打卡日")
    private String dateType;

    public CheckWorkDayResp() {
    }

    public String getDateType() {
        return this.dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    @Override
    public String toString() {
        return "CheckWorkDayResp(dateType=" + this.getDateType() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CheckWorkDayResp)) {
            return false;
        } else {
            CheckWorkDayResp other = (CheckWorkDayResp)o;
            // Asking other.canEqual(this) keeps equals symmetric should a subclass narrow
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$dateType = this.getDateType();
                Object other$dateType = other.getDateType();
                if (this$dateType == null) {
                    if (other$dateType != null) {
                        return false;
                    }
                } else if (!this$dateType.equals(other$dateType)) {
                    // Reached when dateType differs by String.equals, which is case-sensitive, so
                    // "w" and "W" are unequal.
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof CheckWorkDayResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $dateType = this.getDateType();
        // Hashes to 102 when dateType is null; "W" gives 59+87 = 146 and "N" gives 59+78 = 137.
        result = result * PRIME + ($dateType == null ? 43 : $dateType.hashCode());
        return result;
    }
}
