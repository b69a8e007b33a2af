/*
 * Asks for one day's attendance status, carrying only queryDay as unchecked text beside the
 * inherited BaseReq fields.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 获取某一天的考勤状态
 * @Package: com.ai.ipu.attendance.dto.req.useratd
 */
@ApiModel("获取某一天的考勤状态请求参数")
@Getter
@Setter
@ToString
public class UserPunchDetailReq extends BaseReq {

    @ApiModelProperty("当前日期")
    private String queryDay;
}
