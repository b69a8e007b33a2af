/*
 * Response holding the list of attendance tasks as AtdTaskVo items. Equality follows
 * java.util.List rules on that single field: same size and pairwise equal elements in the same
 * order, so reordering the tasks makes two responses unequal. A null list equals only another null
 * list, and an empty list differs from null.
 */
package com.ai.ipu.attendance.dto.resp.atdtask;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.AtdTaskVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 任务列表响应对象
 */
@ApiModel(value = "任务列表响应对象")
public class GetAtdTaskListResp extends BaseResp {

    @ApiModelProperty(value = "考勤任务列表")
    private List<AtdTaskVo> atdTaskVoList;

    public GetAtdTaskListResp() {
    }

    public List<AtdTaskVo> getAtdTaskVoList() {
        return this.atdTaskVoList;
    }

    public void setAtdTaskVoList(List<AtdTaskVo> atdTaskVoList) {
        // The list is stored by reference, so later changes by the caller show through this
        // response.
        this.atdTaskVoList = atdTaskVoList;
    }

    @Override
    public String toString() {
        return "GetAtdTaskListResp(atdTaskVoList=" + this.getAtdTaskVoList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetAtdTaskListResp)) {
            return false;
        } else {
            GetAtdTaskListResp other = (GetAtdTaskListResp)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$atdTaskVoList = this.getAtdTaskVoList();
                Object other$atdTaskVoList = other.getAtdTaskVoList();
                if (this$atdTaskVoList == null) {
                    if (other$atdTaskVoList != null) {
                        return false;
                    }
                } else if (!this$atdTaskVoList.equals(other$atdTaskVoList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetAtdTaskListResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $atdTaskVoList = this.getAtdTaskVoList();
        // List.hashCode combines element hashes in order; an empty list hashes to 1, giving 59+1 =
        // 60, while a null list gives 59+43 = 102.
        result = result * PRIME + ($atdTaskVoList == null ? 43 : $atdTaskVoList.hashCode());
        return result;
    }
}
