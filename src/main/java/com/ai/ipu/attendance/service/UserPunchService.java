/*
 * Contract for the employee-side punch flow. It queries punch status and accepts punch, out-work,
 * ErrAndReq and re-punch submissions, each returning an int. It also reads record, punch, location
 * and date details into dedicated response objects, and resolves the current user.
 */
package com.ai.ipu.attendance.service;

import com.ai.ipu.attendance.dto.req.useratd.ErrAndReq;
import com.ai.ipu.attendance.dto.req.useratd.GetDateInfoReq;
import com.ai.ipu.attendance.dto.req.useratd.GetLocationByTaskIdReq;
import com.ai.ipu.attendance.dto.req.useratd.GetPunchRecordDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.LoginReq;
import com.ai.ipu.attendance.dto.req.useratd.UserOutWorkReq;
import com.ai.ipu.attendance.dto.req.useratd.UserPunchDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.UserPunchReq;
import com.ai.ipu.attendance.dto.req.useratd.UserPunchStatusReq;
import com.ai.ipu.attendance.dto.req.useratd.UserRePunchReq;
import com.ai.ipu.attendance.dto.resp.useratd.GetDateInfoResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetFalseUserInfoResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetLocationByTaskIdResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserPunchDetailResp;
import com.ai.ipu.attendance.dto.vo.AtdObj;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchStatusVo;

import java.util.List;

public interface UserPunchService {

	List<UserPunchStatusVo> queryUserPunchStatus(UserPunchStatusReq req);

	int addUserPunch(UserPunchReq req);

	int addOutWork(UserOutWorkReq req);

	int addErrAdd(ErrAndReq req);

	int adduserRePunch(UserRePunchReq req);

	UserPunchRecordVo queryPunchRecordDetail(GetPunchRecordDetailReq req);

	UserPunchDetailResp queryPunchDetail(UserPunchDetailReq req);

	GetLocationByTaskIdResp queryLocationDetail(GetLocationByTaskIdReq req);

	GetDateInfoResp queryDateInfo(GetDateInfoReq req);

	/**
	 * Two ways to identify the user: this method takes a LoginReq, and the next resolves an AtdObj
	 * from a session id string.
	 */
	GetFalseUserInfoResp queryUserInfo(LoginReq req);

	AtdObj queryUserInfoBySessionId(String sessionId);


}
