/*
 * Declares no fields, so the request carries only the inherited session, paging and AtdObj values.
 */
package com.ai.ipu.attendance.dto.req.atdbatch;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "新用户生成实例请求对象")
@Data
public class AddRecordInstByObjReq extends BaseReq {
    
}
