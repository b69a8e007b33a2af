/*
 * Carries what a user submits when applying for a business-trip clock-in: a start and an end time,
 * each paired with a half-day marker, a reason, a place description and up to three picture
 * references. All values are Strings and none is parsed, so the formats of the times and markers
 * are set by the client and the consumer, not here. The class has Lombok @Data but writes out its
 * own getters, setters and toString, and Lombok skips methods that already exist.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Title: ErrAndReq
 * @Description: 申请出差打卡请求对象
 */
@ApiModel(value = "申请出差打卡请求对象")
@Data
public class ErrAndReq extends BaseReq {

    @ApiModelProperty(value = "出差开始时间")
    private String errAndBeginTime;

    @ApiModelProperty(value = "出差结束时间")
    private String errAndEndTime;

    @ApiModelProperty(value = "出差是由")
    private String errAndDesc;

    @ApiModelProperty(value = "出差地址描述")
    private String errAndLocationDesc;

    /**
     * The three pictures are separate fields rather than a list, so there is room for at most
     * three, and any slot the client does not set stays null.
     */
    @ApiModelProperty(value = "图片地址1")
    private String errAndPic1;

    @ApiModelProperty(value = "图片地址2")
    private String errAndPic2;

    @ApiModelProperty(value = "图片地址3")
    private String errAndPic3;

    /**
     * The begin and end markers are stored beside the time strings, not inside them, and this
     * class does not check that the begin time comes before the end time.
     */
    @ApiModelProperty(value = "出差开始-上下午标识")
    private String errAndBeginId;

    @ApiModelProperty(value = "出差结束-上下午标识")
    private String errAndEndId;

    public String getErrAndBeginTime() {
        return errAndBeginTime;
    }

    public String getErrAndEndTime() {
        return errAndEndTime;
    }

    public String getErrAndDesc() {
        return errAndDesc;
    }

    public String getErrAndLocationDesc() {
        return errAndLocationDesc;
    }

    public String getErrAndPic1() {
        return errAndPic1;
    }

    public String getErrAndPic2() {
        return errAndPic2;
    }

    public String getErrAndPic3() {
        return errAndPic3;
    }

    public String getErrAndBeginId() {
        return errAndBeginId;
    }

    public String getErrAndEndId() {
        return errAndEndId;
    }

    public void setErrAndBeginTime(String errAndBeginTime) {
        this.errAndBeginTime = errAndBeginTime;
    }

    public void setErrAndEndTime(String errAndEndTime) {
        this.errAndEndTime = errAndEndTime;
    }

    public void setErrAndDesc(String errAndDesc) {
        this.errAndDesc = errAndDesc;
    }

    public void setErrAndLocationDesc(String errAndLocationDesc) {
        this.errAndLocationDesc = errAndLocationDesc;
    }

    public void setErrAndPic1(String errAndPic1) {
        this.errAndPic1 = errAndPic1;
    }

    public void setErrAndPic2(String errAndPic2) {
        this.errAndPic2 = errAndPic2;
    }

    public void setErrAndPic3(String errAndPic3) {
        this.errAndPic3 = errAndPic3;
    }

    public void setErrAndBeginId(String errAndBeginId) {
        this.errAndBeginId = errAndBeginId;
    }

    public void setErrAndEndId(String errAndEndId) {
        this.errAndEndId = errAndEndId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order through the getters, and null values print as
        // null, for example errAndPic3=null when only two pictures are sent.
        return "ErrAndReq(errAndBeginTime=" + this.getErrAndBeginTime() + ", errAndEndTime=" + this.getErrAndEndTime() + ", errAndDesc=" + this.getErrAndDesc() + ", errAndLocationDesc=" + this.getErrAndLocationDesc() + ", errAndPic1=" + this.getErrAndPic1() + ", errAndPic2=" + this.getErrAndPic2() + ", errAndPic3=" + this.getErrAndPic3() + ", errAndBeginId=" + this.getErrAndBeginId() + ", errAndEndId=" + this.getErrAndEndId() + ")";
    }
}
