package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;

/**
 * Response with no fields of its own. Any two instances are equal unless a subclass narrows
 * canEqual, and hashCode is the constant 1, which matches that equality.
 */
@ApiModel("申请补打卡响应对象")
public class UserRePunchResp extends BaseResp {

    @Override
    public String toString() {
        return "UserRePunchResp()";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserRePunchResp)) {
            return false;
        } else {
            UserRePunchResp other = (UserRePunchResp)o;
            // No BaseResp state is compared, so responses differing only in inherited fields still
            // count as equal.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UserRePunchResp;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }
}
