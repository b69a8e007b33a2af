/*
 * List request with no fields of its own, so it relies on the inherited session and paging values.
 */
package com.ai.ipu.attendance.dto.req.atdbatch;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "考勤批次列表请求对象")
@Data
public class GetAtdBatchListReq extends BaseReq {
}
