/*
 * Carries one date for asking the attendance status of a single day, as a String that this class
 * neither parses nor checks.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Title: GetAttendanceStatusByDateReq
 * @Description: 获取某一天的考勤状态请求对象
 */
@ApiModel(value = "获取某一天的考勤状态请求对象")
@Data
public class GetAttendanceStatusByDateReq extends BaseReq {

    @ApiModelProperty(value = "考勤日期:YYYY-MM-DD格式")
    private String attendanceDate;


    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String toString() {
        return "GetAttendanceStatusByDateReq(attendanceDate=" + this.getAttendanceDate() + ")";
    }


}
