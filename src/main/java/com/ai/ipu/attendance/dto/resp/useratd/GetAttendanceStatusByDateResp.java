/*
 * Response for one day's attendance, holding a one-letter status for the whole day and the list of
 * punch entries for that day. Lombok @Data generates accessors and value methods over these two
 * fields, leaving BaseResp fields out of equals.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchStatusVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "获取某一天的考勤状态响应对象")
@Data
public class GetAttendanceStatusByDateResp extends BaseResp {

    /**
     * The letter codes exist only in the annotation text; the field is a plain String, and nothing
     * here checks its value.
     */
    @ApiModelProperty(value = "当天的考勤状态:W:工作日,E:周末,H:节假日,L:请假,K:旷工")
    private String commonStatus;

    @ApiModelProperty(value = "打卡记录情况对象")
    private List<UserPunchStatusVo> userPunchStatusVoList;

}
