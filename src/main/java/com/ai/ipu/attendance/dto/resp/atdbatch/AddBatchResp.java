package com.ai.ipu.attendance.dto.resp.atdbatch;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @description 增加考勤批次响应对象
 * 
 */
@ApiModel("增加考勤批次响应对象")
@Data
public class AddBatchResp extends BaseResp {

}
