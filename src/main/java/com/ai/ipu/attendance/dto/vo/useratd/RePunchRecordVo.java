/*
 * Describes one make-up punch request for display: who asked, when it was asked and which punch it
 * replaces, where it was made, supporting photos and the approval outcome. Lombok's @Data
 * generates accessors, equals, hashCode and toString over every field.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import com.ai.ipu.attendance.dto.vo.AtdLocationVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 补打卡记录对象
 */
@ApiModel(value = "补打卡记录对象")
@Data
public class RePunchRecordVo implements Serializable {

    @ApiModelProperty(value = "请假人名称")
    private String atdObjName;

    @ApiModelProperty(value = "补打卡记录ID")
    private String RePunchInstid;

    @ApiModelProperty(value = "补打卡申请的时间，YYYY-MM-DD HH:MM:SS格式")
    private String RePunchAskTime;

    @ApiModelProperty(value = "补打卡的时间，YYYY-MM-DD HH:MM:SS格式")
    private String RePunchTime;

    /**
     * Coordinates are kept as strings, so any distance check must parse both values first.
     */
    @ApiModelProperty(value = "补打卡经度")
    private String longitude;

    @ApiModelProperty(value = "补打卡纬度")
    private String latitude;

    @ApiModelProperty(value = "补打卡考勤点")
    private String locationName;

    @ApiModelProperty(value = "补打卡事由说明")
    private String rePunchDesc;

    @ApiModelProperty(value = "补打卡审批备注")
    private String adminDesc;

    @ApiModelProperty(value = "补打卡审批人")
    private String rePunchAdminName;

    /**
     * Photos occupy three fixed slots rather than a list.
     */
    @ApiModelProperty(value = "图片地址1")
    private String picUrl1;

    @ApiModelProperty(value = "图片地址2")
    private String picUrl2;

    @ApiModelProperty(value = "图片地址3")
    private String picUrl3;

    @ApiModelProperty(value = "补打卡审批状态:W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String adminStatus;

    /**
     * Links this request to the attendance record whose missing punch it supplies.
     */
    @ApiModelProperty(value = "补打对应的考勤记录ID")
    private String taskId;

    @ApiModelProperty(value = "补打卡审批时间")
    private String updateTime;

    @ApiModelProperty(value = "补打卡上下班类型:考勤类型 W:上班打卡,T:下班打卡,M:开会打卡,O:其他打卡")
    private String atdTaskType;

    /**
     * Kept alongside the single locationName field; nothing in this class ties the two together.
     */
    @ApiModelProperty(value = "补打卡考勤点位置列表")
    private List<AtdLocationVo> atdLocationVoList;

}
