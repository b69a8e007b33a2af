/*
 * Shared, serializable record of one attendance-related day or moment, reused as the list element
 * by the absence, attendance and early-leave count objects.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("考勤记录相关的日期对象")
public class AttendanceDateVo implements Serializable {
    /**
     * Holds either a full timestamp or a bare date as text, so consumers must handle both formats.
     */
    @ApiModelProperty("日期:YYYY-MM-DD HH:MM:SS格式时间，或者YYYY-MM-DD日期")
    private String attendanceDate;
    @ApiModelProperty("上午还是下午，标志；上午-M, 下午-A, 全天-O")
    private String dateId;
    @ApiModelProperty("星期标志")
    private String weekId;
    @ApiModelProperty("打卡时间")
    private String punchTime;
}
