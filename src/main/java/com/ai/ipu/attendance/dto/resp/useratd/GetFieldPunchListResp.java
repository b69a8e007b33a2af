/*
 * Response carrying a list of FieldPunchRecordVo entries, the record type the field-punch detail
 * response wraps singly; @Data supplies its accessors and value methods.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.vo.useratd.FieldPunchRecordVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "外勤打卡列表响应对象")
@Data
public class GetFieldPunchListResp extends BaseResp {

    /**
     * Although the name is singular, the field holds the whole list; its accessors are
     * getFieldPunchRecordVo and setFieldPunchRecordVo.
     */
    @ApiModelProperty(value = "补打卡列表")
    private List<FieldPunchRecordVo> fieldPunchRecordVo;
}
