/*
 * Carries the attendance task type used to request a list of tasks; Lombok's @Data generates its
 * accessors.
 */
package com.ai.ipu.attendance.dto.req.atdtask;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 考勤任务列表入参
 * 
 */
@ApiModel(value = "考勤任务列表请求对象")
@Data
public class GetAtdTaskListReq extends BaseReq {

    @ApiModelProperty(value = "考勤任务类型")
    private String atdTaskType; // 考勤任务类型

}
