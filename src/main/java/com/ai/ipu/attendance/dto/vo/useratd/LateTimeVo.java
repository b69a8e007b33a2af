/*
 * Carries a user's late-arrival count as display text, together with the list of late attendance
 * dates. Equality and hashing cover both fields, and the list is compared by its contents.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "用户迟到次数对象")
public class LateTimeVo implements Serializable {

    /**
     * This holds text such as "xx次", not a number. It is never derived from the list's size, so
     * callers set the two fields separately and must keep them in step.
     */
    @ApiModelProperty(value = "迟到次数:xx次")
    private String lateTimes ;

    @ApiModelProperty(value = "迟到时间列表")
    private List<AttendanceDateVo> lateAttendanceDateVoList;

    public String getLateTimes() {
        return lateTimes;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it alter this object and
     * its hashCode.
     */
    public List<AttendanceDateVo> getLateAttendanceDateVoList() {
        return lateAttendanceDateVoList;
    }

    public void setLateTimes(String lateTimes) {
        this.lateTimes = lateTimes;
    }

    public void setLateAttendanceDateVoList(List<AttendanceDateVo> lateAttendanceDateVoList) {
        this.lateAttendanceDateVoList = lateAttendanceDateVoList;
    }

    @Override
    public String toString() {
        return "LateTimeVo(lateTimes=" + this.getLateTimes() + ", lateAttendanceDateVoList=" + this.getLateAttendanceDateVoList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LateTimeVo)) return false;
        final LateTimeVo other = (LateTimeVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$lateTimes = this.getLateTimes();
        final Object other$lateTimes = other.getLateTimes();
        if (this$lateTimes == null ? other$lateTimes != null : !this$lateTimes.equals(other$lateTimes)) return false;
        final Object this$lateAttendanceDateVoList = this.getLateAttendanceDateVoList();
        final Object other$lateAttendanceDateVoList = other.getLateAttendanceDateVoList();
        // Lists are compared with List.equals: same size, same order, and equal AttendanceDateVo
        // elements. A null list and an empty list are not equal.
        if (this$lateAttendanceDateVoList == null ? other$lateAttendanceDateVoList != null : !this$lateAttendanceDateVoList.equals(other$lateAttendanceDateVoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LateTimeVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lateTimes = this.getLateTimes();
        // Worked example: with both fields null, the result is 1*59+43 = 102, then 102*59+43 =
        // 6061.
        result = result * PRIME + ($lateTimes == null ? 43 : $lateTimes.hashCode());
        final Object $lateAttendanceDateVoList = this.getLateAttendanceDateVoList();
        result = result * PRIME + ($lateAttendanceDateVoList == null ? 43 : $lateAttendanceDateVoList.hashCode());
        return result;
    }
}
