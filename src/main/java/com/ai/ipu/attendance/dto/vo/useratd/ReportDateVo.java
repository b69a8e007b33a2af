/*
 * Holds one day's attendance tallies for a report row; every count is a String, so callers must
 * parse values before summing them. Lombok supplies getters, setters and toString but no equals or
 * hashCode.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel
@Getter
@Setter
@ToString
public class ReportDateVo {

    @ApiModelProperty(value = "考勤日期")
    private String punchTime;

    @ApiModelProperty(value = "请假人数")
    private String leaveNum;

    @ApiModelProperty(value = "缺勤人数")
    private String absenceNum;

    @ApiModelProperty(value = "迟到早退人数")
    private String lateNum;

    @ApiModelProperty(value = "外勤人数")
    private String outWorkNum;

    @ApiModelProperty(value = "正常考勤人数")
    private String normal;
}
