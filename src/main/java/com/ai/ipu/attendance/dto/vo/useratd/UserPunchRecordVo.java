/*
 * Carries a single punch record as String properties: the record, task, batch and
 * attendance-object IDs, the punch time, time status, location, location status, remark, up to
 * three pictures, the location name, and references to a re-punch and a leave request. It is a
 * plain bean. The no-argument constructor leaves everything null, setters store values without
 * checks, and getters return them as stored. Compared with UserPunchDetailVo, it lacks the work
 * time, the shift, the out-work fields, and the reasons and approval states of the requests.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so an instance serializes with no custom
 * handling.
 */
@ApiModel
public class UserPunchRecordVo implements Serializable {

    @ApiModelProperty("考勤记录ID")
    private String recordId;

    @ApiModelProperty("考勤任务ID")
    private String atdTaskId;

    /**
     * Uses the same recoreBatchId spelling as the detail object, so a name-based copy between the
     * two carries this value across.
     */
    @ApiModelProperty("考勤批次ID")
    private String recoreBatchId;

    @ApiModelProperty("考勤对象ID")
    private String atdObjId;

    @ApiModelProperty("考勤任务状态")
    private String taskStatus;

    /**
     * Only the punch time is kept here, as unparsed text. There is no scheduled work time, so
     * lateness cannot be worked out from this object alone.
     */
    @ApiModelProperty("打卡时间")
    private String punchTime;

    @ApiModelProperty("打卡时间状态")
    private String punchStatus;

    @ApiModelProperty("打卡坐标")
    private String punchLocation;

    @ApiModelProperty("打卡坐标中文备注")
    private String punchLocationDesc;

    @ApiModelProperty("打卡位置状态")
    private String punchLocationStatus;

    @ApiModelProperty("打卡备注信息")
    private String punchDesc;

    /**
     * Only the IDs of a re-punch and a leave request are held here. Their reasons and approval
     * states exist only on the detail object.
     */
    @ApiModelProperty("补打卡流水号")
    private String repunchInstId;

    @ApiModelProperty("请假记录ID")
    private String leaveInstId;

    /**
     * Three fixed picture slots, each an independent string that may be null.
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
     * Leaves every field null, so a new instance reports nothing until setters run.
     */
    public UserPunchRecordVo() {
    }

    /**
     * Getters return the stored string unchanged, including null and the empty string.
     */
    public String getRecordId() {
        return recordId;
    }

    public String getAtdTaskId() {
        return atdTaskId;
    }

    public String getRecoreBatchId() {
        return recoreBatchId;
    }

    public String getAtdObjId() {
        return atdObjId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public String getPunchStatus() {
        return punchStatus;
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

    public String getPunchDesc() {
        return punchDesc;
    }

    public String getRepunchInstId() {
        return repunchInstId;
    }

    public String getLeaveInstId() {
        return leaveInstId;
    }

    public String getPunchPic1() {
        return punchPic1;
    }

    public String getPunchPic2() {
        return punchPic2;
    }

    public String getPunchPic3() {
        return punchPic3;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Setters overwrite without validation. Repeated calls keep only the last value.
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

    public void setRepunchInstId(String repunchInstId) {
        this.repunchInstId = repunchInstId;
    }

    public void setLeaveInstId(String leaveInstId) {
        this.leaveInstId = leaveInstId;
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

    /**
     * Concatenates every property through its getter in declaration order, and unset ones appear
     * as null. A field added to the class also has to be added here to show up.
     */
    public String toString() {
        return "UserPunchRecordVo(recordId=" + this.getRecordId() + ", atdTaskId=" + this.getAtdTaskId() + ", recoreBatchId=" + this.getRecoreBatchId() + ", atdObjId=" + this.getAtdObjId() + ", taskStatus=" + this.getTaskStatus() + ", punchTime=" + this.getPunchTime() + ", punchStatus=" + this.getPunchStatus() + ", punchLocation=" + this.getPunchLocation() + ", punchLocationDesc=" + this.getPunchLocationDesc() + ", punchLocationStatus=" + this.getPunchLocationStatus() + ", punchDesc=" + this.getPunchDesc() + ", repunchInstId=" + this.getRepunchInstId() + ", leaveInstId=" + this.getLeaveInstId() + ", punchPic1=" + this.getPunchPic1() + ", punchPic2=" + this.getPunchPic2() + ", punchPic3=" + this.getPunchPic3() + ", locationName=" + this.getLocationName() + ")";
    }
}
