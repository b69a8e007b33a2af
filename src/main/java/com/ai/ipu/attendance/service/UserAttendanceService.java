/*
 * Contract for per-user attendance queries: a record count, a list of attended dates and a list of
 * unattended dates, all driven by the same status request type.
 */
package com.ai.ipu.attendance.service;

import com.ai.ipu.attendance.dto.req.useratd.UserAtdRecordStatusReq;
import com.ai.ipu.attendance.dto.resp.useratd.GetAttendanceDateListResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetUnAttendanceDateListResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserAtdRecordNumsResp;

public interface UserAttendanceService {

	UserAtdRecordNumsResp getAtdRecordNum(UserAtdRecordStatusReq req);

	/**
	 * Unlike the other two queries, this one also takes the user id as a separate argument.
	 */
	GetAttendanceDateListResp getAttendanceDateList(UserAtdRecordStatusReq req, String userId);

	GetUnAttendanceDateListResp getUnAttendanceDateList(UserAtdRecordStatusReq req);
}
