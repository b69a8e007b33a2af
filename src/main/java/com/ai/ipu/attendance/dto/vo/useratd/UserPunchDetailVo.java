/*
 * Holds the details of one attendance punch as a flat set of String properties. Beyond the punch
 * record's own fields it adds the scheduled work time, the shift, and the ID, reason and approval
 * state of a leave request, a re-punch request and an out-work request. Callers build it with the
 * no-argument constructor and fill it through setters, and the getters return the stored values
 * unchanged. The Swagger annotations only describe each property in the generated API docs. No
 * setter validates, trims or converts its input, so any field may be null, empty or in whatever
 * format the caller supplied.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The annotation gives no model name, so Swagger uses the class name. Unlike UserPunchRecordVo and
 * UserPunchStatusVo, this class does not implement Serializable, so it cannot go through Java
 * object serialization as written.
 */
@ApiModel
public class UserPunchDetailVo {

    /**
     * The record ID and the task, batch and attendance-object IDs below it are independent
     * strings. Nothing here checks that they point to the same record.
     */
    @ApiModelProperty("考勤记录ID")
    private String recordId;

    @ApiModelProperty("考勤任务ID")
    private String atdTaskId;

    /**
     * The property is spelled recoreBatchId in the field, the getter, the setter and the toString
     * label. Any JSON or bean mapping that matches by property name has to use that exact
     * spelling.
     */
    @ApiModelProperty("考勤批次ID")
    private String recoreBatchId;

    @ApiModelProperty("考勤对象ID")
    private String atdObjId;

    @ApiModelProperty("考勤任务状态")
    private String taskStatus;

    /**
     * The punch time and the scheduled work time are both kept as text with no enforced format.
     * Comparing them means parsing outside this class, and punchStatus is stored on its own rather
     * than derived from these two.
     */
    @ApiModelProperty("打卡时间")
    private String punchTime;

    @ApiModelProperty("正常上班时间")
    private String workTime;

    @ApiModelProperty("打卡时间状态")
    private String punchStatus;

    /**
     * The coordinates, their readable description and the location status are three separate
     * strings. Setting one does not update or recompute the others.
     */
    @ApiModelProperty("打卡坐标")
    private String punchLocation;

    @ApiModelProperty("打卡坐标中文备注")
    private String punchLocationDesc;

    @ApiModelProperty("打卡位置状态")
    private String punchLocationStatus;

    @ApiModelProperty("打卡备注信息")
    private String punchDesc;

    /**
     * Exactly three fixed picture slots exist. Adding a fourth needs a new field, getter, setter
     * and toString entry.
     */
    @ApiModelProperty("打卡说明图片1")
    private String punchPic1;

    @ApiModelProperty("打卡说明图片2")
    private String punchPic2;

    @ApiModelProperty("打卡说明图片3")
    private String punchPic3;

    @ApiModelProperty("打卡考勤点")
    private String locationName;

    /**
     * Carries the shift that the status object stores under the name punchShief.
     */
    @ApiModelProperty("上班的班次")
    private String atdTaskType;

    /**
     * The leave, re-punch and out-work requests each have an ID, a reason text and an approval
     * status in separate fields. Nothing links them, so an instance can hold a status without the
     * matching ID.
     */
    @ApiModelProperty("请假记录ID")
    private String leaveInstId;

    @ApiModelProperty("请假类型")
    private String leaveType;

    @ApiModelProperty("请假是由")
    private String leaveDesc;

    @ApiModelProperty("补打卡流水号")
    private String repunchInstId;

    @ApiModelProperty("补打卡是由")
    private String repunchDesc;

    @ApiModelProperty("请假审批状态")
    private String leaveAdminStatus;

    @ApiModelProperty("补打卡审批状态")
    private String repunchAdminStatus;

    @ApiModelProperty("出勤id")
    private String outWorkId;

    @ApiModelProperty("出勤是由")
    private String outWorkDesc;

    @ApiModelProperty("出勤审批状态")
    private String outWorkStatus;

    /**
     * Leaves every field null until a setter is called, which makes an empty instance valid to
     * create.
     */
    public UserPunchDetailVo() {
    }


    /**
     * Each getter returns its field exactly as stored, so it returns null when the matching setter
     * was never called.
     */
    public String getRecordId() {
        return this.recordId;
    }

    public String getAtdTaskId() {
        return this.atdTaskId;
    }

    public String getRecoreBatchId() {
        return this.recoreBatchId;
    }

    public String getAtdObjId() {
        return this.atdObjId;
    }

    public String getTaskStatus() {
        return this.taskStatus;
    }

    public String getPunchTime() {
        return this.punchTime;
    }

    public String getWorkTime() {
        return this.workTime;
    }

    public String getPunchStatus() {
        return this.punchStatus;
    }

    public String getPunchLocation() {
        return this.punchLocation;
    }

    public String getPunchLocationDesc() {
        return this.punchLocationDesc;
    }

    public String getPunchLocationStatus() {
        return this.punchLocationStatus;
    }

    public String getPunchDesc() {
        return this.punchDesc;
    }

    public String getPunchPic1() {
        return this.punchPic1;
    }

    public String getPunchPic2() {
        return this.punchPic2;
    }

    public String getPunchPic3() {
        return this.punchPic3;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public String getAtdTaskType() {
        return this.atdTaskType;
    }

    public String getLeaveInstId() {
        return this.leaveInstId;
    }

    public String getLeaveType() {
        return this.leaveType;
    }

    public String getLeaveDesc() {
        return this.leaveDesc;
    }

    public String getRepunchInstId() {
        return this.repunchInstId;
    }

    public String getRepunchDesc() {
        return this.repunchDesc;
    }

    public String getLeaveAdminStatus() {
        return this.leaveAdminStatus;
    }

    public String getRepunchAdminStatus() {
        return this.repunchAdminStatus;
    }

    public String getOutWorkId() {
        return this.outWorkId;
    }

    public String getOutWorkDesc() {
        return this.outWorkDesc;
    }

    public String getOutWorkStatus() {
        return this.outWorkStatus;
    }

    /**
     * Each setter overwrites its field with no checks. The last call wins, and passing null clears
     * the value.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setAtdTaskId(String atdTaskId) {
        this.atdTaskId = atdTaskId;
    }

    public void setRecoreBatchId(String recoreBatchId) {
        this.recoreBatchId = recoreBatchId;
    }

    public void setAtdObjId(String atdObjId) {
        this.atdObjId = atdObjId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setPunchStatus(String punchStatus) {
        this.punchStatus = punchStatus;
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

    public void setPunchDesc(String punchDesc) {
        this.punchDesc = punchDesc;
    }

    public void setPunchPic1(String punchPic1) {
        this.punchPic1 = punchPic1;
    }

    public void setPunchPic2(String punchPic2) {
        this.punchPic2 = punchPic2;
    }

    public void setPunchPic3(String punchPic3) {
        this.punchPic3 = punchPic3;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setAtdTaskType(String atdTaskType) {
        this.atdTaskType = atdTaskType;
    }

    public void setLeaveInstId(String leaveInstId) {
        this.leaveInstId = leaveInstId;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setLeaveDesc(String leaveDesc) {
        this.leaveDesc = leaveDesc;
    }

    public void setRepunchInstId(String repunchInstId) {
        this.repunchInstId = repunchInstId;
    }

    public void setRepunchDesc(String repunchDesc) {
        this.repunchDesc = repunchDesc;
    }

    public void setLeaveAdminStatus(String leaveAdminStatus) {
        this.leaveAdminStatus = leaveAdminStatus;
    }

    public void setRepunchAdminStatus(String repunchAdminStatus) {
        this.repunchAdminStatus = repunchAdminStatus;
    }

    public void setOutWorkId(String outWorkId) {
        this.outWorkId = outWorkId;
    }

    public void setOutWorkDesc(String outWorkDesc) {
        this.outWorkDesc = outWorkDesc;
    }

    public void setOutWorkStatus(String outWorkStatus) {
        this.outWorkStatus = outWorkStatus;
    }

    /**
     * Builds the text through the getters in declaration order, and unset fields print as null,
     * for example "UserPunchDetailVo(recordId=null, atdTaskId=null, …". A new field must be added
     * here by hand. The class has no equals or hashCode, so two instances with identical values
     * are still unequal under equals.
     */
    public String toString() {
        return "UserPunchDetailVo(recordId=" + this.getRecordId() + ", atdTaskId=" + this.getAtdTaskId() + ", recoreBatchId=" + this.getRecoreBatchId() + ", atdObjId=" + this.getAtdObjId() + ", taskStatus=" + this.getTaskStatus() + ", punchTime=" + this.getPunchTime() + ", workTime=" + this.getWorkTime() + ", punchStatus=" + this.getPunchStatus() + ", punchLocation=" + this.getPunchLocation() + ", punchLocationDesc=" + this.getPunchLocationDesc() + ", punchLocationStatus=" + this.getPunchLocationStatus() + ", punchDesc=" + this.getPunchDesc() + ", punchPic1=" + this.getPunchPic1() + ", punchPic2=" + this.getPunchPic2() + ", punchPic3=" + this.getPunchPic3() + ", locationName=" + this.getLocationName() + ", atdTaskType=" + this.getAtdTaskType() + ", leaveInstId=" + this.getLeaveInstId() + ", leaveType=" + this.getLeaveType() + ", leaveDesc=" + this.getLeaveDesc() + ", repunchInstId=" + this.getRepunchInstId() + ", repunchDesc=" + this.getRepunchDesc() + ", leaveAdminStatus=" + this.getLeaveAdminStatus() + ", repunchAdminStatus=" + this.getRepunchAdminStatus() + ", outWorkId=" + this.getOutWorkId() + ", outWorkDesc=" + this.getOutWorkDesc() + ", outWorkStatus=" + this.getOutWorkStatus() + ")";
    }
}
