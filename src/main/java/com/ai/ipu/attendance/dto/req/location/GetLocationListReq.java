/*
 * Has no fields of its own, so anything this request carries comes from BaseReq, which toString
 * leaves out.
 */
package com.ai.ipu.attendance.dto.req.location;

import com.ai.ipu.attendance.dto.BaseReq;

import io.swagger.annotations.ApiModel;

@ApiModel(value="获取考勤点列表请求对象")
public class GetLocationListReq extends BaseReq {


    public String toString() {
        return "GetLocationListReq()";
    }

}
