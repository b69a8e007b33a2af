/*
 * Holds one business-trip record as plain strings, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString, and Swagger annotations describing each field for the
 * API docs.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("出差列表请求对象")
public class ErrandRecordVo {

    @ApiModelProperty("出差人名称")
    private String atdObjName;
    @ApiModelProperty("出差记录ID")
    private String errandInstId;

    /**
     * Times are held as strings, so nothing here checks the stated format when a value is set.
     */
    @ApiModelProperty("出差申请时间:YYYY-MM-DD HH:MM:SS格式")
    private String errandAskTime;

    @ApiModelProperty("出差开始时间:YYYY-MM-DD HH:MM:SS格式")
    private String errandBeginTime;

    @ApiModelProperty("出差结束时间:YYYY-MM-DD HH:MM:SS格式")
    private String errandEndTime;

    @ApiModelProperty("出差地址描述")
    private String errandLocationDesc;

    /**
     * The status is a one-letter code, and no check here limits the value to W, N or A.
     */
    @ApiModelProperty("出差审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;

    @ApiModelProperty("出差事由备注")
    private String errandDesc;

    @ApiModelProperty("出差审批备注")
    private String adminDesc;

    @ApiModelProperty("出差审批人")
    private String errandAdminName;

    /**
     * There are three fixed picture slots, and any slot that is never set stays null.
     */
    @ApiModelProperty("出差申请图片地址1")
    private String errandPic1;
    @ApiModelProperty("出差申请图片地址2")
    private String errandPic2;
    @ApiModelProperty("出差申请图片地址3")
    private String errandPic3;

    @ApiModelProperty("出差事件状态:N:失效,A:有效")
    private String errandInstStatus;

    @ApiModelProperty("出差审批时间")
    private String updateTime;

}
