/*
 * Response holding the list of date entries for a requested month; @Data generates getters,
 * setters, equals, hashCode and toString for it.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.DateInfoVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "获取某个月份的日期列表接口响应对象")
@Data
public class GetDateInfoResp extends BaseResp {
    /**
     * Has no initializer, so it stays null until set, and readers should check before iterating.
     */
    @ApiModelProperty(value = "打卡区域信息")
    private List<DateInfoVo> dateInfoVoList;


}
