/*
 * Response returning a list of WorkDayVo entries, whose annotation calls it a work-day list.
 * Equality depends only on that list under java.util.List rules, so two responses are equal when
 * both lists are null or hold equal elements in the same order. An empty list and a null list
 * differ.
 */
package com.ai.ipu.attendance.dto.resp.pub;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.WorkDayVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 考勤对象VO响应对象
 */
@ApiModel(value = "考勤对象VO")
public class GetWorkDayListResp extends BaseResp {

    @ApiModelProperty(value = "工作日列表")
    private List<WorkDayVo> workDayVoList;

    public GetWorkDayListResp() {
    }

    public List<WorkDayVo> getWorkDayVoList() {
        return this.workDayVoList;
    }

    public void setWorkDayVoList(List<WorkDayVo> workDayVoList) {
        // Stores the given list reference unchanged, so passing null here makes toString print
        // workDayVoList=null.
        this.workDayVoList = workDayVoList;
    }

    @Override
    public String toString() {
        return "GetWorkDayListResp(workDayVoList=" + this.getWorkDayVoList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetWorkDayListResp)) {
            return false;
        } else {
            GetWorkDayListResp other = (GetWorkDayListResp)o;
            // The reverse canEqual check lets a subclass refuse equality with this class and keep
            // equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$workDayVoList = this.getWorkDayVoList();
                Object other$workDayVoList = other.getWorkDayVoList();
                if (this$workDayVoList == null) {
                    if (other$workDayVoList != null) {
                        return false;
                    }
                } else if (!this$workDayVoList.equals(other$workDayVoList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetWorkDayListResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $workDayVoList = this.getWorkDayVoList();
        // An empty list contributes List.hashCode 1, giving 60; a null list gives 102.
        result = result * PRIME + ($workDayVoList == null ? 43 : $workDayVoList.hashCode());
        return result;
    }
}
