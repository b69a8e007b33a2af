/*
 * Carries a leave application for one attendance task: the type, a start and end time each marked
 * as morning or afternoon, a remark and up to three image addresses.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel("申请请假请求对象")
public class UserAskLeaveReq extends BaseReq{

    @ApiModelProperty("考勤任务id")
    private String taskId;

    @ApiModelProperty("请假类型:S:病假,E:事假,Y:年假,M:婚嫁,B:产假")
    private String leaveType;

    /**
     * Both times are held as text, and nothing here parses them or checks that the end comes after
     * the start.
     */
    @ApiModelProperty("请假开始时间:YYYY-MM-DD HH:MM:SS格式")
    private String leaveBeginTime;

    @ApiModelProperty("请假结束时间:YYYY-MM-DD HH:MM:SS格式")
    private String leaveEndTime;

    /**
     * This works with the times to allow half days: for example, a begin of 1 and an end of 0 on
     * consecutive dates runs from one afternoon to the next morning.
     */
    @ApiModelProperty("请假开始时间:上下午标识 0-上午, 1-下午")
    private String leaveBeginId;

    @ApiModelProperty("请假结束时间:上下午标识 0-上午, 1-下午")
    private String leaveEndId;

    @ApiModelProperty("请假申请备注")
    private String leaveDesc;

    /**
     * Any of the three image fields may be left null.
     */
    @ApiModelProperty("请假申请图片地址1")
    private String leavePic1;

    @ApiModelProperty("请假申请图片地址2")
    private String leavePic2;

    @ApiModelProperty("请假申请图片地址3")
    private String leavePic3;
}
