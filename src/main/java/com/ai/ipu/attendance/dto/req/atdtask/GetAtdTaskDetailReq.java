/*
 * Carries the single attendance task ID used to request one task's details; Lombok's @Data
 * generates its accessors.
 */
package com.ai.ipu.attendance.dto.req.atdtask;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 考勤任务详情入参
 * 
 */
@ApiModel(value = "考勤任务详情请求对象")
@Data
public class GetAtdTaskDetailReq extends BaseReq {

    @ApiModelProperty(value = "考勤任务ID")
    private String atdTaskId; // 考勤任务ID

}
