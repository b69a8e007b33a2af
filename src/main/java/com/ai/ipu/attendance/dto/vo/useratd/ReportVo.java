/*
 * Combines a report's overall totals with its per-day ReportDateVo rows; nothing here computes the
 * totals or checks that they match the sum of the rows. Lombok generates getters, setters and
 * toString.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ApiModel
@Getter
@Setter
@ToString
public class ReportVo {

    @ApiModelProperty(value = "请假人数")
    private String totalLeaveNum;

    @ApiModelProperty(value = "缺勤人数")
    private String totalAbsenceNum;

    @ApiModelProperty(value = "迟到早退人数")
    private String totalLateNum;

    @ApiModelProperty(value = "正常考勤人数")
    private String totalNormal;

    @ApiModelProperty(value = "外勤人数")
    private String totalOutWorkNum;

    @ApiModelProperty(value = "考勤详情")
    private List<ReportDateVo> reportDateVoList;
}
