/*
 * Response that carries the punch-area locations for a task. Lombok @Data generates the accessors,
 * and its equals and hashCode compare only this list, not the fields inherited from BaseResp.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.LocationDetailVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 获取任务对应的位置信息接口响应对象
 */
@ApiModel("获取任务对应的位置信息接口响应对象")
@Data
public class GetLocationByTaskIdResp extends BaseResp {

    @ApiModelProperty("打卡区域信息")
    private List<LocationDetailVo> locationDetailVoList;

}
