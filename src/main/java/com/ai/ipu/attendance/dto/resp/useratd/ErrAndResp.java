/*
 * Response body that adds nothing to BaseResp, so callers receive only the inherited fields.
 */
package com.ai.ipu.attendance.dto.resp.useratd;

import com.ai.ipu.attendance.dto.BaseResp;

import io.swagger.annotations.ApiModel;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality ignores BaseResp fields, and since the class has no fields of its own, any two
 * instances compare equal.
 */
@ApiModel(value = "申请出差响应对象")
@ToString
@EqualsAndHashCode(callSuper = false)
public class ErrAndResp extends BaseResp {
}
