/*
 * Carries a user's leave-day total as display text, together with the list of leave dates. Both
 * fields start null, are set separately through setters, and together decide equality and the
 * hash.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("用户请假天数对象")
public class LeaveAttendanceTimesVo implements Serializable {

    /**
     * This holds text such as "xx天" rather than a number. Nothing here counts the dates in the
     * list to produce it, so the two fields can disagree unless the caller keeps them aligned.
     */
    @ApiModelProperty("请假天数:xx天")
    private String leaveAttendnceTimes;

    @ApiModelProperty("请假日期列表")
    private List<AttendanceDateVo> leaveAttendanceDateVoList;

    /**
     * This is the only constructor declared, so every instance starts with both fields null and is
     * filled through the setters.
     */
    public LeaveAttendanceTimesVo() {
    }

    public String getLeaveAttendnceTimes() {
        return leaveAttendnceTimes;
    }

    public List<AttendanceDateVo> getLeaveAttendanceDateVoList() {
        // Returns the stored list reference, not a copy, so caller edits show up in this object's
        // equals and hashCode.
        return leaveAttendanceDateVoList;
    }

    public void setLeaveAttendnceTimes(String leaveAttendnceTimes) {
        this.leaveAttendnceTimes = leaveAttendnceTimes;
    }

    public void setLeaveAttendanceDateVoList(List<AttendanceDateVo> leaveAttendanceDateVoList) {
        this.leaveAttendanceDateVoList = leaveAttendanceDateVoList;
    }

    @Override
    public String toString() {
        return "LeaveAttendanceTimesVo(leaveAttendnceTimes=" + this.getLeaveAttendnceTimes() + ", leaveAttendanceDateVoList=" + this.getLeaveAttendanceDateVoList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LeaveAttendanceTimesVo)) return false;
        final LeaveAttendanceTimesVo other = (LeaveAttendanceTimesVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$leaveAttendnceTimes = this.getLeaveAttendnceTimes();
        final Object other$leaveAttendnceTimes = other.getLeaveAttendnceTimes();
        if (this$leaveAttendnceTimes == null ? other$leaveAttendnceTimes != null : !this$leaveAttendnceTimes.equals(other$leaveAttendnceTimes))
            return false;
        final Object this$leaveAttendanceDateVoList = this.getLeaveAttendanceDateVoList();
        final Object other$leaveAttendanceDateVoList = other.getLeaveAttendanceDateVoList();
        // The list must match in size, order and element equality. A null list never equals an
        // empty one, so callers should pick one convention for "no leave".
        if (this$leaveAttendanceDateVoList == null ? other$leaveAttendanceDateVoList != null : !this$leaveAttendanceDateVoList.equals(other$leaveAttendanceDateVoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LeaveAttendanceTimesVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $leaveAttendnceTimes = this.getLeaveAttendnceTimes();
        // This uses the same 59-multiplier, 43-for-null scheme as equals' field order: with both
        // fields null, the hash is 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($leaveAttendnceTimes == null ? 43 : $leaveAttendnceTimes.hashCode());
        final Object $leaveAttendanceDateVoList = this.getLeaveAttendanceDateVoList();
        result = result * PRIME + ($leaveAttendanceDateVoList == null ? 43 : $leaveAttendanceDateVoList.hashCode());
        return result;
    }
}
