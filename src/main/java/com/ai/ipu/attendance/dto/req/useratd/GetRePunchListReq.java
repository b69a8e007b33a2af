/*
 * Carries the filters for a make-up punch list query as a Lombok data bean, with Swagger
 * annotations describing each field.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 补打卡列表请求对象
 */
@ApiModel(value = "补打卡列表请求对象")
@Data
public class GetRePunchListReq extends BaseReq {

    /**
     * Held as a raw string; nothing here checks it against the listed codes.
     */
    @ApiModelProperty(value = "补打卡审批状态 W:提出(等待审核),N:审核拒绝,A:审核通过")
    private String rePunchAdminStatus;

    @ApiModelProperty(value = "审批人姓名,模糊查询")
    private String atdObjName;

    /**
     * Both bounds are plain strings, so no date format or order is enforced here.
     */
    @ApiModelProperty(value = "查询开始时间")
    private String rePunchBeginTime;

    @ApiModelProperty(value = "查询截止时间")
    private String rePunchEndTime;
}
