/*
 * Carries a field-work clock-in request: the attendance record it belongs to, the requested time
 * and work window, a reason, a described location with longitude and latitude, and up to three
 * picture addresses. Every value is plain text with no parsing or checks here.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
* 功能：外勤打卡记录
*/
@ApiModel("申请外勤打卡请求对象")
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class UserOutWorkReq extends BaseReq {
    /**
     * Because callSuper is false, the Lombok equals and hashCode compare only the fields declared
     * here and ignore the inherited BaseReq fields.
     */
    @ApiModelProperty("考勤记录ID")
    private String recordId;
    @ApiModelProperty("外勤申请打卡时间")
    private String outWorkAskTime;
    @ApiModelProperty("外勤开始时间")
    private String outWorkBeginTime;
    @ApiModelProperty("外勤结束时间")
    private String outWorkEndTime;
    @ApiModelProperty("外勤是由")
    private String outWorkDesc;
    @ApiModelProperty("外勤地址描述")
    private String outWorkLocationDesc;
    @ApiModelProperty("外勤地址经度")
    private String outWorkLocationLongitude;
    @ApiModelProperty("外勤地址纬度")
    private String outWorkLocationLatitude;
    @ApiModelProperty("图片地址1")
    private String outWorkPic1;
    @ApiModelProperty("图片地址2")
    private String outWorkPic2;
    @ApiModelProperty("图片地址3")
    private String outWorkPic3;

}
