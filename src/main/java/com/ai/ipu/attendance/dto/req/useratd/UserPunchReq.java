/*
 * Carries an ordinary clock-in request: the attendance task id, punch status and time, coordinates
 * with a text description and location status, a remark, and up to three picture URLs. All values
 * stay unvalidated strings.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
* 功能：申请打卡请求对象
*/
@ApiModel("申请打卡请求对象")
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class UserPunchReq extends BaseReq {
    @ApiModelProperty("考勤任务id")
    private String recordId;
    @ApiModelProperty("打卡状态")
    private String punchStatus;
    @ApiModelProperty("打卡时间")
    private String punchTime;
    @ApiModelProperty("打卡经度")
    private String longitude;
    @ApiModelProperty("打卡纬度")
    private String latitude;
    @ApiModelProperty("打卡坐标中文备注")
    private String punchLocationDesc;
    @ApiModelProperty("打卡位置状态")
    private String punchLocationStatus;
    @ApiModelProperty("打卡备注信息")
    private String punchDesc;
    @ApiModelProperty("图片地址1")
    private String picUrl1;
    @ApiModelProperty("图片地址2")
    private String picUrl2;
    @ApiModelProperty("图片地址3")
    private String picUrl3;
}
