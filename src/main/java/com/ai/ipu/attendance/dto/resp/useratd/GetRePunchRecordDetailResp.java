/*
 * Response for the detail of one re-punch record. It reuses the RePunchRecordVo type that the
 * re-punch list response returns for each item.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.RePunchRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 获取补打卡记录详情响应对象
 */
@ApiModel(value = "获取补打卡记录详情响应对象")
@Data
public class GetRePunchRecordDetailResp extends BaseResp {
    @ApiModelProperty(value = "补打卡详情对象")
    private RePunchRecordVo rePunchRecordVo;
}
