/*
 * Response for a date range that lists the rest days as strings and reports the count of working
 * days as display text.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 获取某段时间的休息天数响应对象
 */
@ApiModel(value = "获取某段时间的休息天数列表响应对象")
@Data
public class GetUnAttendanceDateListResp extends BaseResp {
    @ApiModelProperty("休息天数列表")
    private List<String> attendanceDateVoList;

    /**
     * This count is a String rather than a number, matching the display form in its description.
     */
    @ApiModelProperty("上班天数:xx天")
    private String attendnceTimes;
}
