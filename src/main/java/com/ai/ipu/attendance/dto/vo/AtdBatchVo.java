/*
 * Mutable carrier for one attendance batch: its ID, the task IDs and task objects it covers, a
 * begin and end date, a status, a description and the batch's workday strings. Every field is a
 * plain value moved through setters and getters. Nothing here checks that the dates are in order
 * or that atdTaskIdList and atdTaskVoList agree. equals and hashCode walk the same eight fields in
 * the same order, so two batches are equal only when every field matches (null matching only
 * null), and equal batches hash alike.
 */
package com.ai.ipu.attendance.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("批次请求对象")
public class AtdBatchVo {

    @ApiModelProperty("批次ID")
    private String recordBatchId;

    @ApiModelProperty("考勤任务ID")
    private List<String> atdTaskIdList;

    @ApiModelProperty("开始日期")
    private String beginDate;

    @ApiModelProperty("结束日期")
    private String endDate;

    @ApiModelProperty("状态")
    private String batchStatus;

    @ApiModelProperty("考勤任务描述")
    private String atdTaskDesc;

    @ApiModelProperty("考勤任务描述")
    private List<AtdTaskVo> atdTaskVoList;

    @ApiModelProperty("考勤批次对应工作日列表")
    private List<String> workDayList;

    public String getRecordBatchId() {
        return recordBatchId;
    }

    public List<String> getAtdTaskIdList() {
        return atdTaskIdList;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getBatchStatus() {
        return batchStatus;
    }

    public String getAtdTaskDesc() {
        return atdTaskDesc;
    }

    public List<AtdTaskVo> getAtdTaskVoList() {
        return atdTaskVoList;
    }

    public List<String> getWorkDayList() {
        return workDayList;
    }

    public void setRecordBatchId(String recordBatchId) {
        this.recordBatchId = recordBatchId;
    }

    public void setAtdTaskIdList(List<String> atdTaskIdList) {
        this.atdTaskIdList = atdTaskIdList;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    public void setAtdTaskDesc(String atdTaskDesc) {
        this.atdTaskDesc = atdTaskDesc;
    }

    public void setAtdTaskVoList(List<AtdTaskVo> atdTaskVoList) {
        this.atdTaskVoList = atdTaskVoList;
    }

    public void setWorkDayList(List<String> workDayList) {
        this.workDayList = workDayList;
    }

    @Override
    public String toString() {
        return "AtdBatchVo(recordBatchId=" + this.getRecordBatchId() + ", atdTaskIdList=" + this.getAtdTaskIdList() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", batchStatus=" + this.getBatchStatus() + ", atdTaskDesc=" + this.getAtdTaskDesc() + ", atdTaskVoList=" + this.getAtdTaskVoList() + ", workDayList=" + this.getWorkDayList() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AtdBatchVo)) {
            return false;
        } else {
            AtdBatchVo other = (AtdBatchVo)o;
            // The other object's canEqual decides, so a subclass that accepts only its own type is
            // never equal to a plain AtdBatchVo in either direction.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block checks one field. A match (both null, or equals true) breaks
                // out of the block; anything else falls through to return false.
                recordBatchIdCheck: {
                    Object this$recordBatchId = this.getRecordBatchId();
                    Object other$recordBatchId = other.getRecordBatchId();
                    if (this$recordBatchId == null) {
                        if (other$recordBatchId == null) {
                            break recordBatchIdCheck;
                        }
                    } else if (this$recordBatchId.equals(other$recordBatchId)) {
                        break recordBatchIdCheck;
                    }

                    return false;
                }

                atdTaskIdListCheck: {
                    Object this$atdTaskIdList = this.getAtdTaskIdList();
                    Object other$atdTaskIdList = other.getAtdTaskIdList();
                    if (this$atdTaskIdList == null) {
                        if (other$atdTaskIdList == null) {
                            break atdTaskIdListCheck;
                        }
                    } else if (this$atdTaskIdList.equals(other$atdTaskIdList)) {
                        break atdTaskIdListCheck;
                    }

                    return false;
                }

                // The unlabeled form with negated tests behaves the same way: it returns false on
                // a mismatch and otherwise goes on to the next field.
                Object this$beginDate = this.getBeginDate();
                Object other$beginDate = other.getBeginDate();
                if (this$beginDate == null) {
                    if (other$beginDate != null) {
                        return false;
                    }
                } else if (!this$beginDate.equals(other$beginDate)) {
                    return false;
                }

                endDateCheck: {
                    Object this$endDate = this.getEndDate();
                    Object other$endDate = other.getEndDate();
                    if (this$endDate == null) {
                        if (other$endDate == null) {
                            break endDateCheck;
                        }
                    } else if (this$endDate.equals(other$endDate)) {
                        break endDateCheck;
                    }

                    return false;
                }

                batchStatusCheck: {
                    Object this$batchStatus = this.getBatchStatus();
                    Object other$batchStatus = other.getBatchStatus();
                    if (this$batchStatus == null) {
                        if (other$batchStatus == null) {
                            break batchStatusCheck;
                        }
                    } else if (this$batchStatus.equals(other$batchStatus)) {
                        break batchStatusCheck;
                    }

                    return false;
                }

                Object this$atdTaskDesc = this.getAtdTaskDesc();
                Object other$atdTaskDesc = other.getAtdTaskDesc();
                if (this$atdTaskDesc == null) {
                    if (other$atdTaskDesc != null) {
                        return false;
                    }
                } else if (!this$atdTaskDesc.equals(other$atdTaskDesc)) {
                    return false;
                }

                Object this$atdTaskVoList = this.getAtdTaskVoList();
                Object other$atdTaskVoList = other.getAtdTaskVoList();
                if (this$atdTaskVoList == null) {
                    if (other$atdTaskVoList != null) {
                        return false;
                    }
                } else if (!this$atdTaskVoList.equals(other$atdTaskVoList)) {
                    return false;
                }

                // Same order rule as the task IDs: ["a","b"] and ["b","a"] hold the same days but
                // make the batches unequal.
                Object this$workDayList = this.getWorkDayList();
                Object other$workDayList = other.getWorkDayList();
                if (this$workDayList == null) {
                    if (other$workDayList != null) {
                        return false;
                    }
                } else if (!this$workDayList.equals(other$workDayList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AtdBatchVo;
    }

    @Override
    public int hashCode() {
        // Each field does result = result*PRIME + (field hash, or 43 for null), so the field
        // order changes the result. With every field null, this is 1 followed by eight rounds of
        // *59+43, and int overflow wraps silently.
        int PRIME = 59;
        int result = 1;
        Object $recordBatchId = this.getRecordBatchId();
        result = result * PRIME + ($recordBatchId == null ? 43 : $recordBatchId.hashCode());
        Object $atdTaskIdList = this.getAtdTaskIdList();
        // List.hashCode folds 31*h+e starting from 1. ["a","b"] gives (31+97)*31+98 = 4066 while
        // ["b","a"] gives 4096, so reordering the task IDs also changes the batch hash.
        result = result * PRIME + ($atdTaskIdList == null ? 43 : $atdTaskIdList.hashCode());
        Object $beginDate = this.getBeginDate();
        result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
        Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        Object $batchStatus = this.getBatchStatus();
        result = result * PRIME + ($batchStatus == null ? 43 : $batchStatus.hashCode());
        Object $atdTaskDesc = this.getAtdTaskDesc();
        result = result * PRIME + ($atdTaskDesc == null ? 43 : $atdTaskDesc.hashCode());
        Object $atdTaskVoList = this.getAtdTaskVoList();
        result = result * PRIME + ($atdTaskVoList == null ? 43 : $atdTaskVoList.hashCode());
        Object $workDayList = this.getWorkDayList();
        result = result * PRIME + ($workDayList == null ? 43 : $workDayList.hashCode());
        return result;
    }
}
