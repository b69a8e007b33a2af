/*
 * Carries the fields of a make-up punch request, all held as strings, with Lombok generating
 * accessors and Swagger annotations documenting each field.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("申请补打卡请求对象")
public class UserRePunchReq extends BaseReq {

    @ApiModelProperty("考勤任务id")
    private String taskId;

    /**
     * The time stays a string: the stated layout is only documented here, and nothing in this
     * class parses or checks it.
     */
    @ApiModelProperty("打卡的时间，YYYY-MM-DD HH:MM:SS格式")
    private String punchTime;

    @ApiModelProperty("打卡经度")
    private String longitude;

    @ApiModelProperty("打卡纬度")
    private String latitude;

    @ApiModelProperty("打卡坐标中文备注")
    private String punchLocationDesc;

    @ApiModelProperty("打卡备注信息")
    private String punchDesc;

    @ApiModelProperty("图片地址1")
    private String picUrl1;

    @ApiModelProperty("图片地址2")
    private String picUrl2;

    @ApiModelProperty("图片地址3")
    private String picUrl3;

    @ApiModelProperty("补打对应的考勤记录ID")
    private String atdRecordId;
}
