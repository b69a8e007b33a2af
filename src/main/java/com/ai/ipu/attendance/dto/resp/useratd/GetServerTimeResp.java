/*
 * Response that returns the server's current time as a preformatted string, so clients receive the
 * server's clock text rather than a date value.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 获取服务器时间响应对象
 */
@ApiModel(value = "报表统计接口响应对象")
@Getter
@Setter
@ToString
public class GetServerTimeResp extends BaseResp {
    @ApiModelProperty(value = "服务器当前时间格式：2019-12-21 12：00：00")
    private String time;
}
