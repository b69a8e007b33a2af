/*
 * Carries one attendance task's settings as a Swagger-documented model: its id, description and
 * types, eight clock-in and clock-out time bounds, and its attendance locations. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.ai.ipu.attendance.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "任务请求对象")
@Data
public class AtdTaskVo {

	@ApiModelProperty("考勤任务ID")
	private String atdTaskId;

	@ApiModelProperty("考勤任务描述")
	private String atdTaskDesc;

	@ApiModelProperty("考勤任务类型")
	private String atdTaskType;

	@ApiModelProperty("考勤异常类型")
	private String atdExptType;

	/**
	 * All eight time bounds are plain strings, and this class neither parses them nor checks their
	 * order, so nothing here stops an earliest time from coming after a standard time.
	 */
	@ApiModelProperty("上班打卡最早时间，HH:MM:SS格式，例如:5:00，可为空，若为空则后台默认提前4小时")
	private String beginPunchErelistTime;

	@ApiModelProperty("上班打卡标准时间，HH:MM:SS格式，例如:9:00")
	private String beginPunchTime;

	@ApiModelProperty("上班打卡不迟到时间，HH:MM:SS格式，例如:9:15，可为空，若为空则后台默认推迟15分钟")
	private String beginPunchLateTime;

	@ApiModelProperty("上班打卡最终时间，HH:MM:SS格式，例如:11:00，可为空，若为空则后台默认推迟2小时，在此之前打卡为迟到，在此之后不可打卡，只能缺卡或补打")
	private String beginPunchLatistTime;

	@ApiModelProperty("下班打卡最早时间，HH:MM:SS格式，例如:16:00，可为空，若为空则后台默认提前2小时，在此之前不能打卡，在此之后打卡为早退")
	private String endPunchErelistTime;

	@ApiModelProperty("下班打卡不迟到时间，HH:MM:SS格式，例如:17:45，可为空，若为空则后台默认提前15分钟")
	private String endPunchEarlyTime;

	@ApiModelProperty("下班打卡标准时间，HH:MM:SS格式，例如:18:00")
	private String endPunchTime;

	@ApiModelProperty("下班打卡最终时间，HH:MM:SS格式，例如:22:00，可为空，若为空则后台默认推迟4小时")
	private String endPunchLatistTime;
	
	@ApiModelProperty("考勤点信息")
	private List<AtdLocationVo> atdLocationVoList;

	@ApiModelProperty("考勤点名称")
	private String locationNames;

}
