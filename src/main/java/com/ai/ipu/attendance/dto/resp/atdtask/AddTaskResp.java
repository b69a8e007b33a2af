/*
 * Response body for adding an attendance task that carries no field of its own, so any two
 * instances that accept each other through canEqual are equal and all share hash 1.
 */
package com.ai.ipu.attendance.dto.resp.atdtask;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;

/**
 * @Description 新增考勤列表响应对象
 */
@ApiModel(value = "增加考勤列表响应对象")
public class AddTaskResp extends BaseResp {

    @Override
    public String toString() {
        return "AddTaskResp()";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AddTaskResp)) {
            return false;
        } else {
            AddTaskResp other = (AddTaskResp)o;
            // Asking the other side's canEqual keeps equals symmetric if a subclass narrows what
            // it accepts.
            if (!other.canEqual(this)) {
                return false;
            } else {
                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof AddTaskResp;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }
}
