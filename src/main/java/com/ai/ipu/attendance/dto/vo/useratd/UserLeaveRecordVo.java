/*
 * Describes one leave request for list views: who asked, the leave type, when it was asked for and
 * its time span, the reason, the approver, their remark and status, and up to three picture
 * addresses, all kept as strings.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("请假列表请求对象")
@Data
public class UserLeaveRecordVo implements Serializable {


    @ApiModelProperty("请假人名称")
    private String atdObjName;

    @ApiModelProperty("请假记录ID")
    private String leaveInstId;

    /**
     * Kept as a single-letter code in plain text, so callers match these letters; nothing here
     * checks the value.
     */
    @ApiModelProperty("请假类型:S:病假,E:事假,Y:年假,M:婚嫁,B:产假")
    private String leaveType;

    /**
     * Times are plain strings, so their format and ordering depend on whoever fills them following
     * the stated pattern.
     */
    @ApiModelProperty("请假申请时间:YYYY-MM-DD HH:MM:SS格式")
    private String leaveAskTime;

    @ApiModelProperty("请假开始时间:YYYY-MM-DD HH:MM:SS格式")
    private String leaveBeginTime;

    @ApiModelProperty("请假结束时间:YYYY-MM-DD HH:MM:SS格式")
    private String leaveEndTime;

    /**
     * Another single-letter code; any string can be set, since no check happens here.
     */
    @ApiModelProperty("请假审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;

    @ApiModelProperty("请假事由备注")
    private String leaveDesc;

    @ApiModelProperty("请假审批备注")
    private String adminDesc;

    @ApiModelProperty("请假审批人")
    private String leaveAdminName;

    @ApiModelProperty("请假申请图片地址1")
    private String leavePic1;

    @ApiModelProperty("请假申请图片地址2")
    private String leavePic2;

    @ApiModelProperty("请假申请图片地址3")
    private String leavePic3;

    @ApiModelProperty("请假审批时间")
    private String updateTime;
}
