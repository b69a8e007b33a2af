/*
 * Response for a date-range attendance query, holding a list of per-day entries and a
 * ready-to-show workday count as text. Lombok @Data supplies accessors, equals, hashCode and
 * toString over these two fields only.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.AttendanceDateVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "获取某段时间的出勤或请假或早退或迟到或缺卡天数列表响应对象")
@Data
public class GetAttendanceDateListResp extends BaseResp{

    @ApiModelProperty(value = "出勤或请假天数列表")
    private List<AttendanceDateVo> attendanceDateVoList;

    /**
     * Plain display text rather than a number, so any arithmetic on the count needs parsing first.
     */
    @ApiModelProperty(value = "上班天数:xx天")
    private String attendnceTimes;

}
