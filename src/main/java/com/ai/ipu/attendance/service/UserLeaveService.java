/*
 * Contract for one operation that submits a leave request and returns an int.
 */
package com.ai.ipu.attendance.service;

import com.ai.ipu.attendance.dto.req.useratd.UserAskLeaveReq;

public interface UserLeaveService {

    /**
     * 1.请假申请
     * @param addleaveReq
     * @return
     */
    int adduserLeave(UserAskLeaveReq addleaveReq);
}
