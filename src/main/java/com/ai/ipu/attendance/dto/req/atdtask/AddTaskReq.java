/*
 * Carries the fields for a request to create an attendance task: a punch type, a description,
 * attendance location IDs, and eight time-of-day strings that bound the clock-in and clock-out
 * windows. Lombok's @Data generates the accessors, and the Swagger annotations document each field
 * for the API.
 */
package com.ai.ipu.attendance.dto.req.atdtask;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 增加考勤任务列表入参
 * 
 */
@ApiModel(value = "增加考勤任务列表请求对象")
@Data
public class AddTaskReq extends BaseReq {

    @ApiModelProperty(value = "打卡类型")
    private String punchType; // 打卡类型

    @ApiModelProperty(value = "考勤任务描述")
    private String atdTaskDesc; // 考勤任务描述

    /**
     * Clock-in times run earliest, standard, not-late, final; the annotations mark every one
     * except the standard time as optional with a default offset.
     */
    @ApiModelProperty(value = "上班打卡最早时间，HH:MM:SS格式，例如:5:00，可为空，若为空则后台默认提前4小时")
    private String beginPunchErelistTime; // 上班打卡最早时间

    @ApiModelProperty(value = "上班打卡标准时间，HH:MM:SS格式，例如:9:00")
    private String beginPunchTime; // 上班打卡标准时间

    @ApiModelProperty(value = "上班打卡不迟到时间，HH:MM:SS格式，例如:9:15，可为空，若为空则后台默认推迟15分钟")
    private String beginPunchLateTime; // 上班打卡不迟到时间

    @ApiModelProperty(value = "上班打卡最终时间，HH:MM:SS格式，例如:11:00，可为空，若为空则后台默认推迟2小时，在此之前打卡为迟到，在此之后不可打卡，只能缺卡或补打")
    private String beginPunchLatistTime; // 上班打卡最终时间

    /**
     * Clock-out times run earliest, not-early, standard, final, and are kept as unparsed strings
     * here.
     */
    @ApiModelProperty(value = "下班打卡最早时间，HH:MM:SS格式，例如:16:00，可为空，若为空则后台默认提前2小时，在此之前不能打卡，在此之后打卡为早退")
    private String endPunchErelistTime; // 下班打卡最早时间

    @ApiModelProperty(value = "下班打卡不迟到时间，HH:MM:SS格式，例如:17:45，可为空，若为空则后台默认提前15分钟")
    private String endPunchEarlyTime; // 下班打卡不迟到时间

    @ApiModelProperty(value = "下班打卡标准时间，HH:MM:SS格式，例如:18:00")
    private String endPunchTime; // 下班打卡标准时间

    @ApiModelProperty(value = "下班打卡最终时间，HH:MM:SS格式，例如:22:00，可为空，若为空则后台默认推迟4小时")
    private String endPunchLatistTime; // 下班打卡最终时间

    @ApiModelProperty(value = "考勤点ID列表")
    private List<String> locationIdList; // 考勤点ID列表

}
