/*
 * Carries the ID of one business-trip record whose details are requested. The ID is an unchecked
 * String, and the hand-written accessors and toString take the place of the ones @Data would
 * generate.
 */
package com.ai.ipu.attendance.dto.req.useratd;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value="获取出差记录详情请求对象")
@Data
public class GetErrandDetailReq extends BaseReq {

    @ApiModelProperty(value = "出差记录ID")
    private String errandInstId;

    public String getErrandInstId() {
        return errandInstId;
    }

    public void setErrandInstId(String errandInstId) {
        this.errandInstId = errandInstId;
    }

    public String toString() {
        return "GetErrandDetailReq(errandInstId=" + this.getErrandInstId() + ")";
    }
}
