/*
 * Response that wraps the detail of one punch record as a single UserPunchRecordVo, added to the
 * common BaseResp fields. Lombok @Data supplies its getters and setters.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 获取打卡记录详情响应对象
 */
@ApiModel(value = "获取打卡记录详情响应对象")
@Data
public class GetPunchRecordDetailResp extends BaseResp {
    @ApiModelProperty(value = "打卡记录详情")
    private UserPunchRecordVo userPunchRecordVo;


}
