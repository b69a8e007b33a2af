/*
 * Applies one approval status to every re-punch record named in a list, with Lombok-generated
 * accessors and equality based only on these fields.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
@ApiModel("补打卡批量审批请求对象")
public class UpdateRepunchStatusForListReq extends BaseReq {

    @ApiModelProperty("补打卡审批状态")
    private String adminStatus;

    /**
     * Batch approval has no remark field, and nothing here filters out null entries or duplicate
     * IDs.
     */
    @ApiModelProperty("补打卡记录ID")
    private List<String> rePunchInstIdList;
}
