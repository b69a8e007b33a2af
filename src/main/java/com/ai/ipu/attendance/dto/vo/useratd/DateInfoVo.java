/*
 * Plain mutable holder of a date and its day and punch classifications; unlike its sibling objects
 * it is not Serializable and lacks generated equals and hashCode.
 */
package com.ai.ipu.attendance.dto.vo.useratd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@ApiModel
public class DateInfoVo {
    @ApiModelProperty("日期")
    private String Date;
    @ApiModelProperty("日期类型")
    private String dayType;
    @ApiModelProperty("日期类型")
    private String punchType;
}
