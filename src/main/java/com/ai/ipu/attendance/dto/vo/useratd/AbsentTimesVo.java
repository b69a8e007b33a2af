/*
 * Response object pairing an absence count with the list of dates on which each absence occurred,
 * using AttendanceDateVo entries.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("旷工次数对象")
public class AbsentTimesVo implements Serializable {
    /**
     * The count is held as preformatted text, not a number.
     */
    @ApiModelProperty("旷工次数:xx次")
    private String absenTimes;
    @ApiModelProperty("旷工时间列表")
    private List<AttendanceDateVo> absenVoList;
}
