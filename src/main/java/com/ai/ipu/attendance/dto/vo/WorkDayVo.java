/*
 * Pairs a date string with its day type; Lombok @Data supplies accessors, equals and hashCode.
 */
package com.ai.ipu.attendance.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 工作日及其类型
 *
 */
@Data
@ApiModel(value = "考勤对象VO")
public class WorkDayVo implements Serializable {

	/**
	 * Stored as a string, so the date format is not enforced here.
	 */
	@ApiModelProperty("工作日字符:YYYY-MM-DD格式")
	private String workDay;

	@ApiModelProperty("工作日类型:W:工作日,E:周末,H:节假日")
	private String workDayType;
}
