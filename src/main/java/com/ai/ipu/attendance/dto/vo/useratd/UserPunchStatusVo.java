/*
 * Describes a user's punch state for one attendance task. It holds the punch status, task and
 * record IDs, the shift, the punch time and location with their status, the scheduled work time,
 * the normal and the abnormal punch time windows, and the IDs and review states of any leave,
 * re-punch and out-work requests. All values are Strings, set through setters and read back
 * unchanged through getters. Several properties carry the same data as the other punch objects
 * under different names (taskId, leaveId, rePunchId, leaveStatus), so copying between them has to
 * map those names explicitly.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The annotation value names this model "user punch status object" in the generated docs.
 */
@ApiModel("用户打卡状态对象")
public class UserPunchStatusVo implements Serializable {

    @ApiModelProperty("打卡状态")
    private String punchStatus;

    /**
     * Named taskId here but atdTaskId on the record and detail objects. A copy that matches
     * property names would leave it null.
     */
    @ApiModelProperty("考勤任务id")
    private String taskId;

    /**
     * The shift property is spelled punchShief in the field, the getter, the setter and the
     * toString label, and mappings must use that spelling.
     */
    @ApiModelProperty("打卡班次")
    private String punchShief;

    @ApiModelProperty("打卡时间")
    private String punchTime;

    @ApiModelProperty("打卡坐标")
    private String punchLocation;

    @ApiModelProperty("打卡坐标中文备注")
    private String punchLocationDesc;

    @ApiModelProperty("打卡位置状态")
    private String punchLocationStatus;

    @ApiModelProperty("考勤记录id")
    private String recordId;

    @ApiModelProperty("上班时间")
    private String workTime;

    /**
     * The four window bounds are unparsed strings. Nothing checks that a begin time precedes its
     * end time or that the normal window falls inside the abnormal one.
     */
    @ApiModelProperty("正常打卡开始时间")
    private String atdTaskBeginTime;

    @ApiModelProperty("正常打卡结束时间")
    private String atdTaskEndTime;

    /**
     * Named atdTaskEarlistTime exactly, as in its getter and setter.
     */
    @ApiModelProperty("异常打卡开始时间")
    private String atdTaskEarlistTime;

    @ApiModelProperty("异常打卡结束时间")
    private String atdTaskLastTime;

    /**
     * The request IDs here are leaveId, rePunchId and outWorkId, and their review states are
     * separate strings. Nothing requires a status to be present when its ID is, or the reverse.
     */
    @ApiModelProperty("请假Id")
    private String leaveId;

    @ApiModelProperty("请假审核状态")
    private String leaveStatus;

    @ApiModelProperty("补打卡Id")
    private String rePunchId;

    @ApiModelProperty("补打卡审核状态")
    private String rePunchStatus;

    @ApiModelProperty("外勤Id")
    private String outWorkId;

    @ApiModelProperty("外勤审核状态")
    private String outWorkStatus;

    /**
     * Starts with every field null. A caller must set the fields it needs before reading them.
     */
    public UserPunchStatusVo() {
    }

    /**
     * Each getter returns the stored value unchanged, so it returns null for any field that was
     * never set.
     */
    public String getPunchStatus() {
        return punchStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getPunchShief() {
        return punchShief;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public String getPunchLocation() {
        return punchLocation;
    }

    public String getPunchLocationDesc() {
        return punchLocationDesc;
    }

    public String getPunchLocationStatus() {
        return punchLocationStatus;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getAtdTaskBeginTime() {
        return atdTaskBeginTime;
    }

    public String getAtdTaskEndTime() {
        return atdTaskEndTime;
    }

    public String getAtdTaskEarlistTime() {
        return atdTaskEarlistTime;
    }

    public String getAtdTaskLastTime() {
        return atdTaskLastTime;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getRePunchId() {
        return rePunchId;
    }

    public String getRePunchStatus() {
        return rePunchStatus;
    }

    public String getOutWorkId() {
        return outWorkId;
    }

    public String getOutWorkStatus() {
        return outWorkStatus;
    }

    /**
     * Each setter replaces its field without checking format or range.
     */
    public void setPunchStatus(String punchStatus) {
        this.punchStatus = punchStatus;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setPunchShief(String punchShief) {
        this.punchShief = punchShief;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public void setPunchLocation(String punchLocation) {
        this.punchLocation = punchLocation;
    }

    public void setPunchLocationDesc(String punchLocationDesc) {
        this.punchLocationDesc = punchLocationDesc;
    }

    public void setPunchLocationStatus(String punchLocationStatus) {
        this.punchLocationStatus = punchLocationStatus;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setAtdTaskBeginTime(String atdTaskBeginTime) {
        this.atdTaskBeginTime = atdTaskBeginTime;
    }

    public void setAtdTaskEndTime(String atdTaskEndTime) {
        this.atdTaskEndTime = atdTaskEndTime;
    }

    public void setAtdTaskEarlistTime(String atdTaskEarlistTime) {
        this.atdTaskEarlistTime = atdTaskEarlistTime;
    }

    public void setAtdTaskLastTime(String atdTaskLastTime) {
        this.atdTaskLastTime = atdTaskLastTime;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public void setRePunchId(String rePunchId) {
        this.rePunchId = rePunchId;
    }

    public void setRePunchStatus(String rePunchStatus) {
        this.rePunchStatus = rePunchStatus;
    }

    public void setOutWorkId(String outWorkId) {
        this.outWorkId = outWorkId;
    }

    public void setOutWorkStatus(String outWorkStatus) {
        this.outWorkStatus = outWorkStatus;
    }

    /**
     * Lists all nineteen properties through their getters in declaration order, and unset ones
     * print as null. New fields need a matching entry here.
     */
    public String toString() {
        return "UserPunchStatusVo(punchStatus=" + this.getPunchStatus() + ", taskId=" + this.getTaskId() + ", punchShief=" + this.getPunchShief() + ", punchTime=" + this.getPunchTime() + ", punchLocation=" + this.getPunchLocation() + ", punchLocationDesc=" + this.getPunchLocationDesc() + ", punchLocationStatus=" + this.getPunchLocationStatus() + ", recordId=" + this.getRecordId() + ", workTime=" + this.getWorkTime() + ", atdTaskBeginTime=" + this.getAtdTaskBeginTime() + ", atdTaskEndTime=" + this.getAtdTaskEndTime() + ", atdTaskEarlistTime=" + this.getAtdTaskEarlistTime() + ", atdTaskLastTime=" + this.getAtdTaskLastTime() + ", leaveId=" + this.getLeaveId() + ", leaveStatus=" + this.getLeaveStatus() + ", rePunchId=" + this.getRePunchId() + ", rePunchStatus=" + this.getRePunchStatus() + ", outWorkId=" + this.getOutWorkId() + ", outWorkStatus=" + this.getOutWorkStatus() + ")";
    }
}
