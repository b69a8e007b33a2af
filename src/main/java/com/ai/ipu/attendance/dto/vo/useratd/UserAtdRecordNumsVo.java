/*
 * Holds a user's attendance tallies as display strings; every field starts at a zero value, so a
 * count that is never set still serializes as zero.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("考勤记录对象")
@Data
public class UserAtdRecordNumsVo implements Serializable {

    /**
     * Day counts default to the decimal text "0.0", unlike the whole-number "0" used by the
     * occurrence counts from lateTimes onward.
     */
    @ApiModelProperty("出勤天数")
    private String attendanceTimes = "0.0";

    @ApiModelProperty("休息天数")
    private String unAttendanceTimes = "0.0";

    @ApiModelProperty("请假天数")
    private String leaveAttendanceTimes = "0.0";

    @ApiModelProperty("迟到次数")
    private String lateTimes = "0";

    @ApiModelProperty("早退次数")
    private String earlyLeaveTimes = "0";

    @ApiModelProperty("缺卡次数")
    private String lostPunchTimes = "0";

    @ApiModelProperty("出外勤次数")
    private String outWorkTimes = "0";
}
