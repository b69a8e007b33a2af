/*
 * Attendance report response that holds three ReportVo summaries, for today, this week and this
 * month. It uses @Getter, @Setter and @ToString rather than @Data, so Lombok generates no equals
 * or hashCode.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.ReportVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 报表统计接口响应对象
 */
@ApiModel(value = "报表统计接口响应对象")
@Getter
@Setter
@ToString
public class ReportInfoResp extends BaseResp {
    @ApiModelProperty(value = "今日出勤详情")
    private ReportVo todayPunchInfo;
    @ApiModelProperty(value = "本周出勤详情")
    private ReportVo weekPunchInfo;
    @ApiModelProperty(value = "本月出勤详情")
    private ReportVo monthPunchInfo;
}
