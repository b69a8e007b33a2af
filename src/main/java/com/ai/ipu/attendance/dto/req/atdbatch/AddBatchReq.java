/*
 * Request to create an attendance batch from a date range, chosen weekdays and task ids, on top of
 * the inherited session and paging fields.
 */
package com.ai.ipu.attendance.dto.req.atdbatch;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "增加考勤批次请求对象")
@Data
public class AddBatchReq extends BaseReq {
    
    @ApiModelProperty(value = "开始日期")
    private String beginDate;
    
    @ApiModelProperty(value = "结束日期")
    private String endDate;
    
    /**
     * The weekday codes are kept as strings, and nothing here checks that they fall within 0 to 6.
     */
    @ApiModelProperty(value = "设定的工作日列表：0是星期日、1是星期一、2是星期二、3是星期三、4是星期四、5是星期五、6是星期六")
    private List<String> workDayList;
    
    @ApiModelProperty(value = "考勤任务ID列表")
    private List<String> atdTaskIdList;
}
