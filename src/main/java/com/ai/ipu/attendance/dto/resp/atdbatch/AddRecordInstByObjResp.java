package com.ai.ipu.attendance.dto.resp.atdbatch;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @description  新用户生成实例的响应对象
 * 
 */
@ApiModel("新用户生成实例响应对象")
@Data
public class AddRecordInstByObjResp extends BaseResp {

}
