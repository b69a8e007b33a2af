/*
 * Implements the attendance punching service on the db_druid data source. It reads a user's shifts
 * and punches into view objects, records punches, and files out-of-office work, errand and
 * re-punch requests, then links each request to the attendance records it affects. Each public
 * method takes its DAO from IpuDaoManager, builds JMap column or parameter maps, and mostly turns
 * result values into strings with String.valueOf. Write methods return affected row counts on
 * success, 0 on failure or exception, and negative codes (-999, -888, -777) for rejected requests.
 * Login resolves a token through an external user-info endpoint and issues a random session id,
 * which queryUserInfoBySessionId later maps back to an attendance object.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.UserLeaveDao;
import com.ai.ipu.attendance.dao.UserPunchDao;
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
import com.ai.ipu.attendance.dto.vo.UserVo;
import com.ai.ipu.attendance.dto.vo.useratd.DateInfoVo;
import com.ai.ipu.attendance.dto.vo.useratd.LocationDetailVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchDetailVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchStatusVo;
import com.ai.ipu.attendance.service.UserPunchService;
import com.ai.ipu.attendance.util.HttpReqUtil;
import com.ai.ipu.attendance.util.dto.UserInfoDto;
import com.ai.ipu.data.JMap;
import com.ai.ipu.data.impl.JsonMap;
import com.ai.ipu.database.conn.SqlSessionManager;
import com.ai.ipu.database.dao.IpuDaoManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Stateless apart from the configured URL and the fixed table and sequence names, so one instance
 * serves all requests; every DAO is fetched per call.
 */
@Service
public class UserPunchServiceImpl implements UserPunchService {
	
	public static final Logger log = Logger.getLogger(UserPunchServiceImpl.class);
	/**
	 * Shared by all calls; a single SecureRandom may be used from several threads.
	 */
	private static final SecureRandom SESSION_RANDOM = new SecureRandom();
	/**
	 * Table names passed to the generic insert, updateByCond and selectByCond DAO calls; renaming
	 * one here redirects every write that uses it.
	 */
	private String TAB_ATD_RECORD_INST = "tab_atd_record_inst";
	private String TAB_ATD_REPUNCH_INST = "tab_atd_repunch_inst";
	private String TAB_ATD_FALSE_USER = "tab_atd_false_user";
	private String TAB_ATD_FALSE_OBJ = "tab_OBJ_ATD_OBJ";
	private String TAB_ATD_OUTWORK_INST = "tab_atd_outwork_inst";
	private String TAB_ATD_ERRAND_INST = "tab_atd_errand_inst";
	/**
	 * Sequence names for getSequence; the callers treat a result of -1 as no id and abort the
	 * insert.
	 */
	private String ATD_REPUNCH_INST_ID_SEQ = "tab_atd_repunch_inst_id_seq";
	private String ATD_FALSE_USER_ID_SEQ = "tab_atd_false_user_id_seq";
	private String ATD_OUTWORK_INST_ID_SEQ = "tab_atd_outwork_inst_id_seq";
	private String ATD_ERRAND_INST_ID_SEQ = "tab_atd_errand_inst_id_seq";

	/**
	 * Base address of the business system that queryUserInfo asks to resolve a login token into
	 * user details.
	 */
	@Value("${bizsys.userinfo.url}")
	private String bizSysUrl;

	/**
	 * Maps each status row to a view object. ATD_TASK_TYPE is cast, so a missing value stays null,
	 * while the other columns go through String.valueOf and a missing value becomes the text
	 * "null". On any exception it logs and returns null rather than an empty list.
	 */
	@Override
	public List<UserPunchStatusVo> queryUserPunchStatus(UserPunchStatusReq userPunchStatusReq) {
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			List<Map<String, Object>> resultList = userPunchDao.queryUserPunchStatus(userPunchStatusReq);
			List<UserPunchStatusVo> userAtdRecordVoList = new ArrayList<>();
			for (int i = 0; i < resultList.size(); i++) {
				UserPunchStatusVo userPunchStatusVo = new UserPunchStatusVo();

				String taskType = (String) resultList.get(i).get("ATD_TASK_TYPE");
				userPunchStatusVo.setPunchShief(taskType);
				userPunchStatusVo.setAtdTaskBeginTime(String.valueOf(resultList.get(i).get("ATD_TASK_BEGIN_TIME")));
				userPunchStatusVo.setAtdTaskEndTime(String.valueOf(resultList.get(i).get("ATD_TASK_END_TIME")));
				userPunchStatusVo.setAtdTaskEarlistTime(String.valueOf(resultList.get(i).get("ATD_TASK_EARLIST_TIME")));
				userPunchStatusVo.setAtdTaskLastTime(String.valueOf(resultList.get(i).get("ATD_TASK_LAST_TIME")));
				userPunchStatusVo.setWorkTime(String.valueOf(resultList.get(i).get("ATD_TASK_TIME")));
				userPunchStatusVo.setPunchStatus(String.valueOf(resultList.get(i).get("PUNCH_STATUS")));
				userPunchStatusVo.setPunchTime(String.valueOf(resultList.get(i).get("PUNCH_TIME")));
				userPunchStatusVo.setPunchLocation(String.valueOf(resultList.get(i).get("PUNCH_LOCATION")));
				userPunchStatusVo.setPunchLocationStatus(String.valueOf(resultList.get(i).get("PUNCH_LOCATION_STATUS")));
				userPunchStatusVo.setTaskId(String.valueOf(resultList.get(i).get("ATD_TASK_ID")));
				userPunchStatusVo.setRecordId(String.valueOf(resultList.get(i).get("RECORD_ID")));
				userPunchStatusVo.setPunchLocationDesc(String.valueOf(resultList.get(i).get("LOCATION_NAME")));
				userPunchStatusVo.setRePunchStatus(String.valueOf(resultList.get(i).get("ADMIN_STATUS")));
				userPunchStatusVo.setLeaveStatus(String.valueOf(resultList.get(i).get("LEAVE_STATUS")));
				userPunchStatusVo.setLeaveId(String.valueOf(resultList.get(i).get("LEAVE_INST_ID")));
				userPunchStatusVo.setRePunchId(String.valueOf(resultList.get(i).get("REPUNCH_INST_ID")));
				userPunchStatusVo.setOutWorkId(String.valueOf(resultList.get(i).get("OUTWORK_INST_ID")));
				userPunchStatusVo.setOutWorkStatus(String.valueOf(resultList.get(i).get("OUTWORK_STATUS")));

				userAtdRecordVoList.add(userPunchStatusVo);
			}
			return userAtdRecordVoList;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Returns the number of record rows updated, -999 when the punch time is outside the accepted
	 * window, or 0 on exception.
	 */
	@Override
	public int addUserPunch(UserPunchReq userPunchReq) {
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			// The client's punch time is compared against the database's current time, not the
			// server clock, so skew between the app host and the database does not affect the
			// check.
			int timeDiff = userPunchDao.getTimeDiff(userPunchReq.getPunchTime(), userPunchDao.getDate("yyyy-MM-dd HH:mm:ss"));
			// Only differences from 0 to 5 inclusive pass; a value of 6, or any negative value
			// from a punch time ahead of the database clock, gives -999.
			if (timeDiff < 0 || timeDiff > 5) {
				return -999;
			}else{
				JMap jsonMap = new JsonMap();
				// Matching on both record id and object id means a request can only update a
				// record that belongs to its own attendance object; a mismatch updates 0 rows.
				jsonMap.put("RECORD_ID", userPunchReq.getRecordId());
				jsonMap.put("ATD_OBJ_ID", userPunchReq.getAtdObj().getObjId());

				JMap jsonMapPut = new JsonMap();
				jsonMapPut.put("PUNCH_STATUS", userPunchReq.getPunchStatus());
				// Location is stored as one "longitude,latitude" string; the same format is
				// written by the out-work and re-punch paths.
				jsonMapPut.put("PUNCH_LOCATION", userPunchReq.getLongitude() + "," + userPunchReq.getLatitude());
				jsonMapPut.put("LOCATION_NAME", userPunchReq.getPunchLocationDesc());
				jsonMapPut.put("PUNCH_LOCATION_STATUS", userPunchReq.getPunchLocationStatus());
				jsonMapPut.put("PUNCH_DESC", userPunchReq.getPunchDesc());
				jsonMapPut.put("PUNCH_PIC_1", userPunchReq.getPicUrl1());
				jsonMapPut.put("PUNCH_PIC_2", userPunchReq.getPicUrl2());
				jsonMapPut.put("PUNCH_PIC_3", userPunchReq.getPicUrl3());
				// The stored punch time is the database's time, not the time the client sent,
				// which was only used for the window check.
				jsonMapPut.put("PUNCH_TIME", userPunchDao.getDate("yyyy-MM-dd HH:mm:ss"));
				int updateSize = userPunchDao.updateByCond(TAB_ATD_RECORD_INST, jsonMapPut, jsonMap);
				return updateSize;
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return 0;
		}
	}

	
	/**
	 * Runs in order: time-window check (-999), sequence id (0 on -1), insert of the out-work row
	 * (0 if nothing inserted), then an update that stamps the new id, time and location onto the
	 * matching attendance record. Returns that update's row count.
	 */
	@Override
	public int addOutWork(UserOutWorkReq userOutWorkReq){
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			int timeDiff = userPunchDao.getTimeDiff(userOutWorkReq.getOutWorkAskTime(), userPunchDao.getDate("yyyy-MM-dd HH:mm:ss"));
			if (timeDiff < 0 || timeDiff > 5) {
				return -999;
			}
			int outWorkInstId = userPunchDao.getSequence(ATD_OUTWORK_INST_ID_SEQ);
			if (outWorkInstId == -1) {
				return 0;
			}
			JMap outWorkPut = new JsonMap();
			outWorkPut.put("OUTWORK_INST_ID", outWorkInstId);
			outWorkPut.put("ATD_OBJ_ID", userOutWorkReq.getAtdObj().getObjId());
			outWorkPut.put("OUTWORK_ASK_TIME", userOutWorkReq.getOutWorkAskTime());
			outWorkPut.put("OUTWORK_DESC", userOutWorkReq.getOutWorkDesc());
			outWorkPut.put("OUTWORK_LOCATION_DESC", userOutWorkReq.getOutWorkLocationDesc());
			outWorkPut.put("OUTWORK_LOCATION",	userOutWorkReq.getOutWorkLocationLongitude() + "," + userOutWorkReq.getOutWorkLocationLatitude());
			outWorkPut.put("OUTWORK_PIC_1", userOutWorkReq.getOutWorkPic1());
			outWorkPut.put("OUTWORK_PIC_2", userOutWorkReq.getOutWorkPic2());
			outWorkPut.put("OUTWORK_PIC_3", userOutWorkReq.getOutWorkPic3());
			// New requests start with admin status "W" and instance status "A".
			outWorkPut.put("ADMIN_STATUS", "W");
			outWorkPut.put("OUTWORK_INST_STATUS", "A");
			int insertSize = userPunchDao.insert(TAB_ATD_OUTWORK_INST, outWorkPut);
			if (insertSize <= 0) {
				return 0;
			}

			// The record is matched by object id and record id, so the out-work row is only linked
			// to the caller's own record; if nothing matches the out-work row is already inserted
			// and the method returns 0.
			JMap atdRecordCondition = new JsonMap();
			atdRecordCondition.put("ATD_OBJ_ID", userOutWorkReq.getAtdObj().getObjId());
			atdRecordCondition.put("RECORD_ID", userOutWorkReq.getRecordId());
			JMap atdRecord = new JsonMap();
			atdRecord.put("OUTWORK_INST_ID", outWorkInstId);
			atdRecord.put("PUNCH_TIME",	userOutWorkReq.getOutWorkAskTime());
			atdRecord.put("PUNCH_LOCATION",userOutWorkReq.getOutWorkLocationLongitude() + "," + userOutWorkReq.getOutWorkLocationLatitude());
			atdRecord.put("LOCATION_NAME", userOutWorkReq.getOutWorkLocationDesc());
			int updateSize = userPunchDao.updateByCond(TAB_ATD_RECORD_INST, atdRecord, atdRecordCondition);
			return updateSize;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return 0;
		}
	}

    /**
     * Files an errand over a day range with half-day markers. Returns -777 for an invalid same-day
     * shape, -888 when too few attendance records exist, -999 on overlap with other requests, 0 on
     * sequence or insert failure, otherwise the number of attendance records linked to the new
     * errand.
     */
    @Override
	public int addErrAdd(ErrAndReq errAndReq) {
		UserLeaveDao userLeaveDao = null;
		try {
			userLeaveDao = IpuDaoManager.takeDao(UserLeaveDao.class, "db_druid");
			String query_begin_time = errAndReq.getErrAndBeginTime();
			String query_end_time = errAndReq.getErrAndEndTime();
			
			
			// Offset 0 runs both bounds through the DAO's date formatting, so the string
			// comparisons against stored times below use the same form.
			query_begin_time = userLeaveDao.addDate(query_begin_time, 0);
			query_end_time = userLeaveDao.addDate(query_end_time, 0);
			
			JMap errAndPut = new JsonMap();
			errAndPut.put("ATD_OBJ_ID", errAndReq.getAtdObj().getObjId());
			errAndPut.put("ERRAND_ASK_TIME", userLeaveDao.getDate("yyyy-MM-dd HH:mm:ss"));
			errAndPut.put("ERRAND_BEGIN_TIME", query_begin_time);
			errAndPut.put("ERRAND_END_TIME", query_end_time);
			errAndPut.put("ERRAND_DESC", errAndReq.getErrAndDesc());
			errAndPut.put("ERRAND_LOCATION_DESC", errAndReq.getErrAndLocationDesc());
			errAndPut.put("ERRAND_PIC1", errAndReq.getErrAndPic1());
			errAndPut.put("ERRAND_PIC2", errAndReq.getErrAndPic2());
			errAndPut.put("ERRAND_PIC3", errAndReq.getErrAndPic3());
			errAndPut.put("ERRAND_INST_STATUS", "A");
			errAndPut.put("ERRAND_BEGIN_ID", errAndReq.getErrAndBeginId());
			errAndPut.put("ERRAND_END_ID", errAndReq.getErrAndEndId());
			// On a single day, beginning at "T" and ending at "W" is rejected with -777 before any
			// further query.
			if(query_begin_time.equals(query_end_time)) {
				if(errAndReq.getErrAndBeginId().equals("T") && errAndReq.getErrAndEndId().equals("W")) {
					return -777;
				}
			}

			// The upper bound is the day after the end date, so records on the end day itself are
			// included.
			JMap recordsQueryParam = new JsonMap();
			recordsQueryParam.put("beginTime", query_begin_time);
			recordsQueryParam.put("endTime", userLeaveDao.addDate(query_end_time, 1));
			recordsQueryParam.put("atd_obj_id", errAndReq.getAtdObj().getObjId());
			List<Map<String, Object>> records = userLeaveDao.queryRecoreInst(recordsQueryParam);
			// Needs two records per day in the range. Example: begin and end three days apart
			// gives getDiffDays 2, so at least (2+1)*2 = 6 records are required; 5 returns -888.
			if (records.size() <= 0
					|| records.size() < (userLeaveDao.getDiffDays(userLeaveDao.stringToDate(query_begin_time), userLeaveDao.stringToDate(query_end_time))+1)*2) {
				return -888;
			}
			
			// Leaves and errands are searched with the end date itself, while re-punches and
			// out-works below use the end date plus one, after LEAVE_END_TIME is overwritten on
			// the same map.
			JMap checkConditionReq = new JsonMap();
			checkConditionReq.put("ATD_OBJ_ID", errAndReq.getAtdObj().getObjId());
			checkConditionReq.put("LEAVE_BEGIN_TIME", userLeaveDao.addDate(query_begin_time, 0));
			checkConditionReq.put("LEAVE_END_TIME", userLeaveDao.addDate(query_end_time, 0));
			List<Map<String, Object>> leaves = userLeaveDao.queryLeaveByIdAndTime(checkConditionReq);
			List<Map<String, Object>> errands = userLeaveDao.queryErrAndByIdAndTime(checkConditionReq);
			checkConditionReq.put("LEAVE_END_TIME", userLeaveDao.addDate(query_end_time, 1));
			List<Map<String, Object>> repunches = userLeaveDao.queryRepunchByIdAndTime(checkConditionReq);
			List<Map<String, Object>> outworks = userLeaveDao.queryOutworkByIdAndTime(checkConditionReq);
			// Starts as the count of all overlapping requests; the loops below subtract adjoining
			// half-day cases, and any remainder above 0 rejects the errand.
			int searchResult = leaves.size() + repunches.size() + outworks.size() + errands.size();
			
			// A leave that only touches the errand at a half-day boundary is not a conflict.
			// Example: the errand begins with "T" on the day a leave ends with "W"; that leave is
			// subtracted, so one such leave alone brings the count from 1 to 0.
			if (leaves.size() > 0) {

				if (errAndReq.getErrAndBeginId().equals("T")) {
					for (int i = 0; i < leaves.size(); i++) {
						if (query_begin_time.equals(leaves.get(i).get("LEAVE_END_TIME"))
								&& "W".equals(leaves.get(i).get("LEAVE_END_ID"))) {
							searchResult--;
						}
					}
				}
				// Mirror case at the end: the errand ends with "W" on the day a leave begins with
				// "T".
				if (errAndReq.getErrAndEndId().equals("W")) {
					for (int i = 0; i < leaves.size(); i++) {
						if (query_end_time.equals(leaves.get(i).get("LEAVE_BEGIN_TIME"))
								&& "T".equals(leaves.get(i).get("LEAVE_BEGIN_ID"))) {
							searchResult--;
						}
					}
				}
			}

			// Same boundary rules as for leaves, applied to existing errands.
			if (errands.size() > 0 ) {

				if (errAndReq.getErrAndBeginId().equals("T")) {
					for (int i = 0; i < errands.size(); i++) {
						if (query_begin_time.equals(errands.get(i).get("ERRAND_END_TIME"))
								&& "W".equals(errands.get(i).get("ERRAND_END_ID"))) {
							searchResult--;
						}
					}
				}
				if (errAndReq.getErrAndEndId().equals("W")) {
					for (int i = 0; i < errands.size(); i++) {
						if (query_end_time.equals(errands.get(i).get("ERRAND_BEGIN_TIME"))
								&& "T".equals(errands.get(i).get("ERRAND_BEGIN_ID"))) {
							searchResult--;
						}
					}
				}
			}


			// Only runs when there are one or two out-works or one or two re-punches. It then
			// scans the attendance records rather than those lists, subtracting boundary records
			// that carry an out-work or re-punch id.
			if ((outworks.size() > 0 && outworks.size()<3) || (repunches.size() > 0 && repunches.size()<3)) {
				if (errAndReq.getErrAndBeginId().equals("T")) {
					for (int i = 0; i < records.size(); i++) {
						if (records.get(i).get("OUTWORK_INST_ID") != null || records.get(i).get("REPUNCH_INST_ID") != null) {
							// Only the part before the first space of ON_PUNCH_TIME is compared,
							// so the record's date must match the errand's begin day exactly as
							// formatted.
							String timeStr = String.valueOf(records.get(i).get("ON_PUNCH_TIME"));
							String[] timeList = timeStr.split(" ");
							if (timeList[0].equals(query_begin_time)
									&& records.get(i).get("ATD_TASK_TYPE").equals("W")) {
								searchResult--;
							}
						}
					}
				}
				if (errAndReq.getErrAndEndId().equals("W")) {
					for (int i = 0; i < records.size(); i++) {
						if (records.get(i).get("OUTWORK_INST_ID") != null || records.get(i).get("REPUNCH_INST_ID") != null) {
							String timeStr = String.valueOf(records.get(i).get("ON_PUNCH_TIME"));
							String[] timeList = timeStr.split(" ");
							if (timeList[0].equals(query_end_time)
									&& records.get(i).get("ATD_TASK_TYPE").equals("T")) {
								searchResult--;
							}
						}
					}
				}
			}
			
			// Any overlap left after the boundary adjustments rejects the request with -999, and
			// nothing has been written yet.
			if(searchResult>0) {
				return -999;
			}
			
			// The id is drawn only after every check has passed, so rejected requests do not
			// consume sequence values.
			int errAndInstId = userLeaveDao.getSequence(ATD_ERRAND_INST_ID_SEQ);
			if(errAndInstId == -1) {
				return 0;
			}else {
				errAndPut.put("ERRAND_INST_ID", errAndInstId);
			}
			
			int insetSize = userLeaveDao.insert(TAB_ATD_ERRAND_INST, errAndPut);
			if (insetSize <= 0) {
				return 0;
			}
			
			// Range update parameters: from the begin date up to the day after the end date,
			// tagging records with the new errand id.
			JMap recordReq = new JsonMap();
			recordReq.put("beginTime", userLeaveDao.addDate(query_begin_time,0));
			recordReq.put("endTime", userLeaveDao.addDate(query_end_time,1));
			recordReq.put("atd_obj_id", errAndReq.getAtdObj().getObjId());
			recordReq.put("errand_inst_id", errAndInstId);
			
			// Same day with begin "W" and end "T" covers the whole day, so every record in the
			// range is tagged. The only other same-day shapes left are W/W and T/T, handled below.
			if(query_begin_time.equals(query_end_time)) {
				if(errAndReq.getErrAndBeginId().equals("W") && errAndReq.getErrAndEndId().equals("T")) {
					return userLeaveDao.updateErrAndInstId(recordReq);
				}else {
					// For W/W or T/T a single record of the end marker's task type is tagged; if
					// none is found the errand row stays inserted and 0 is returned.
					recordReq.put("taskTpye", errAndReq.getErrAndEndId());
					String RecordId = userLeaveDao.selectRecordIdByTaskType(recordReq);
					if (RecordId != null) {
						recordReq.put("recordId", RecordId);
						return userLeaveDao.updateErrAndInstIdByTaskType(recordReq);
					}else {
						return 0;
					}
				}
			}else {
				// Multi-day: the first and last days may be half days, tagged one record each,
				// while recordReq is narrowed to the full days between. halfDayUpdates counts
				// those single-record tags.
				int halfDayUpdates = 0;
				JMap recordReqBegin = new JsonMap();
				recordReqBegin.put("beginTime", userLeaveDao.addDate(query_begin_time,0));
				recordReqBegin.put("endTime", userLeaveDao.addDate(query_end_time,1));
				recordReqBegin.put("atd_obj_id", errAndReq.getAtdObj().getObjId());
				recordReqBegin.put("errand_inst_id", errAndInstId);
				// Begin "W" takes the whole first day, so the range keeps its original start.
				if(errAndReq.getErrAndBeginId().equals("W")) {
					recordReq.put("beginTime", userLeaveDao.addDate(query_begin_time, 0));
				}else {
					// Begin "T" tags only the first day's record of that task type, then the range
					// starts the next day.
					recordReqBegin.put("taskTpye", errAndReq.getErrAndBeginId());
					recordReqBegin.put("beginTime", userLeaveDao.addDate(query_begin_time, 0));
					recordReqBegin.put("endTime", userLeaveDao.addDate(query_begin_time, 1));
					String RecordIdBegin = userLeaveDao.selectRecordIdByTaskType(recordReqBegin);
					if (RecordIdBegin != null) {
						recordReqBegin.put("recordId", RecordIdBegin);
						userLeaveDao.updateErrAndInstIdByTaskType(recordReqBegin);
						halfDayUpdates++;
					}
					// Moving the start one day forward keeps the range update from tagging the
					// first day's other record.
					recordReq.put("beginTime", userLeaveDao.addDate(query_begin_time, 1));
				}

				// End "T" takes the whole last day, so the range stays open up to the day after
				// the end date.
				if(errAndReq.getErrAndEndId().equals("T")) {
					recordReq.put("endTime", userLeaveDao.addDate(query_end_time, 1));
				}else {
					// recordReqBegin is reused for the last day; its task type, bounds and
					// recordId are overwritten here before the second lookup.
					recordReqBegin.put("taskTpye", errAndReq.getErrAndEndId());
					recordReqBegin.put("beginTime", userLeaveDao.addDate(query_end_time, 0));
					recordReqBegin.put("endTime", userLeaveDao.addDate(query_end_time, 1));
					String RecordIdEnd =  userLeaveDao.selectRecordIdByTaskType(recordReqBegin);
					if (RecordIdEnd != null) {
						recordReqBegin.put("recordId", RecordIdEnd);
						userLeaveDao.updateErrAndInstIdByTaskType(recordReqBegin);
						halfDayUpdates++;
					}
					// The range stops at the end date itself, since the last day's record was
					// already tagged individually.
					recordReq.put("endTime", userLeaveDao.addDate(query_end_time, 0));
				}
				
				// Example: begin "T" and end "W" over three days, with both half-day records
				// found, tags the middle day's records in range plus 2.
				return userLeaveDao.updateErrAndInstId(recordReq)+halfDayUpdates;
			}
			
		} catch (Exception e) {
			log.debug(e.getMessage());
			return 0;
		}
	}

	/**
	 * Files a re-punch request. Returns -999 if a leave or re-punch already exists for that day
	 * and task, 0 on sequence or insert failure or exception, otherwise the number of attendance
	 * rows linked to it. Unlike addUserPunch, there is no time-window check.
	 */
	@Override
	public int adduserRePunch(UserRePunchReq userRePunchReq) {
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			
			JMap jsonMapPut = new JsonMap();
			jsonMapPut.put("ATD_OBJ_ID", userRePunchReq.getAtdObj().getObjId());
			jsonMapPut.put("REPUNCH_TIME", userRePunchReq.getPunchTime());
			jsonMapPut.put("TASK_ID", userRePunchReq.getTaskId());
			jsonMapPut.put("REPUNCH_LOCATION", userRePunchReq.getLongitude() + "," + userRePunchReq.getLatitude());
			jsonMapPut.put("LOCATION_NAME", userRePunchReq.getPunchLocationDesc());
			jsonMapPut.put("REPUNCH_DESC", userRePunchReq.getPunchDesc());
			jsonMapPut.put("REPUNCH_PIC_1", userRePunchReq.getPicUrl1());
			jsonMapPut.put("REPUNCH_PIC_2", userRePunchReq.getPicUrl2());
			jsonMapPut.put("REPUNCH_PIC_3", userRePunchReq.getPicUrl3());
			jsonMapPut.put("ADMIN_STATUS", "W");
			jsonMapPut.put("REPUNCH_ASK_TIME", userPunchDao.getDate("yyyy-MM-dd HH:mm:ss"));

			// The conflict check keys on the object, the punch date formatted by addDate with
			// offset 0, and the task id.
			JMap checkConditionReq = new JsonMap();
			checkConditionReq.put("ATD_OBJ_ID", userRePunchReq.getAtdObj().getObjId());
			checkConditionReq
					.put("REPUNCH_TIME", userPunchDao.addDate(userRePunchReq.getPunchTime(), 0));
			checkConditionReq.put("TASK_ID", userRePunchReq.getTaskId());
			List<Map<String, Object>> leaves = userPunchDao.queryLeaveByIdAndTime(checkConditionReq);
			List<Map<String, Object>> repunches = userPunchDao.queryRepunchByIdAndTime(checkConditionReq);
			int searchResult = leaves.size() + repunches.size();

			if (searchResult > 0) {
				return -999;
			}
		
			int rePunchInstId = userPunchDao.getSequence(ATD_REPUNCH_INST_ID_SEQ);
			if(rePunchInstId == -1) {
				return 0;
			}else {
				jsonMapPut.put("REPUNCH_INST_ID", rePunchInstId);
			}
			
			// The record is linked only after the request row is inserted. Record id, punch time
			// and location come from the request, and the new id goes into REPUNCH_INST_ID.
			int insertSize = userPunchDao.insert(TAB_ATD_REPUNCH_INST, jsonMapPut);
			if (insertSize > 0) {
				JMap atdRecordCondition = new JsonMap();
				atdRecordCondition.put("ATD_OBJ_ID", userRePunchReq.getAtdObj().getObjId());
				atdRecordCondition.put("RECORD_ID", userRePunchReq.getAtdRecordId());
				JMap atdRecord = new JsonMap();
				atdRecord.put("REPUNCH_INST_ID", rePunchInstId);
				atdRecord.put("PUNCH_TIME",
						userRePunchReq.getPunchTime());
				atdRecord.put("PUNCH_LOCATION",
						userRePunchReq.getLongitude() + "," + userRePunchReq.getLatitude());
				atdRecord.put("LOCATION_NAME", userRePunchReq.getPunchLocationDesc());

				int updateSize = userPunchDao.updateByCond(TAB_ATD_RECORD_INST, atdRecord, atdRecordCondition);
				return updateSize;
			} else {
				return 0;
			}
		} catch (Exception e) {
			log.debug(e.getMessage());
			return 0;
		}
	}

	/**
	 * Loads one attendance record of the caller by record id and object id and copies its columns
	 * as strings.
	 */
	@Override
	public UserPunchRecordVo queryPunchRecordDetail(GetPunchRecordDetailReq getPunchRecordReq) {
		UserPunchRecordVo userPunchRecordVo = new UserPunchRecordVo();
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			JMap jsonMap = new JsonMap();
			jsonMap.put("RECORD_ID", getPunchRecordReq.getPunchRecordId());
			jsonMap.put("ATD_OBJ_ID", getPunchRecordReq.getAtdObj().getObjId());
			// Only the first matching row is used; an empty result makes get(0) throw, which is
			// caught and gives null.
			Map<String, Object> resultMap = userPunchDao.selectByCond(TAB_ATD_RECORD_INST, jsonMap).get(0);
			
			userPunchRecordVo.setRecordId(String.valueOf(resultMap.get("RECORD_ID")));
			userPunchRecordVo.setAtdTaskId(String.valueOf(resultMap.get("ATD_TASK_ID")));
			userPunchRecordVo.setRecoreBatchId(String.valueOf(resultMap.get("RECORD_BATCH_ID")));
			userPunchRecordVo.setAtdObjId(String.valueOf(resultMap.get("ATD_OBJ_ID")));
			userPunchRecordVo.setTaskStatus(String.valueOf(resultMap.get("TASK_STATUS")));
			userPunchRecordVo.setPunchTime(String.valueOf(resultMap.get("PUNCH_TIME")));
			userPunchRecordVo.setPunchStatus(String.valueOf(resultMap.get("PUNCH_STATUS")));
			userPunchRecordVo.setPunchLocation(String.valueOf(resultMap.get("PUNCH_LOCATION")));
			userPunchRecordVo.setPunchLocationDesc(String.valueOf(resultMap.get("LOCATION_NAME")));
			userPunchRecordVo.setPunchLocationStatus(String.valueOf(resultMap.get("PUNCH_LOCATION_STATUS")));
			userPunchRecordVo.setPunchDesc(String.valueOf(resultMap.get("PUNCH_DESC")));
			userPunchRecordVo.setPunchPic1(String.valueOf(resultMap.get("PUNCH_PIC_1")));
			userPunchRecordVo.setPunchPic2(String.valueOf(resultMap.get("PUNCH_PIC_2")));
			userPunchRecordVo.setPunchPic3(String.valueOf(resultMap.get("PUNCH_PIC_3")));
			userPunchRecordVo.setRepunchInstId(String.valueOf(resultMap.get("REPUNCH_INST_ID")));
			userPunchRecordVo.setLeaveInstId(String.valueOf(resultMap.get("LEAVE_INST_ID")));

			return userPunchRecordVo;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		}
	}

	/**
	 * Lists the caller's punch details for one day, including linked leave, re-punch and out-work
	 * fields per row.
	 */
	@Override
	public UserPunchDetailResp queryPunchDetail(UserPunchDetailReq userPunchDetailReq) {
		UserPunchDetailResp userPunchDetailResp = new UserPunchDetailResp();
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			JMap jsonMap = new JsonMap();
			jsonMap.put("atd_obj_id", userPunchDetailReq.getAtdObj().getObjId());
			// The formatted day plus "%" acts as a prefix pattern, so every row whose time starts
			// with that day matches.
			jsonMap.put("query_day", (userPunchDao.addDate(userPunchDetailReq.getQueryDay(), 0) + "%"));
			List<Map<String, Object>> resultList = userPunchDao.queryUserPunchDetail(jsonMap);

			List<UserPunchDetailVo> userPunchDetailVoList = new ArrayList<>();
			for (int i = 0; i < resultList.size(); i++) {
				Map<String, Object> resultMap = resultList.get(i);
				UserPunchDetailVo userPunchDetailVo = new UserPunchDetailVo();
				
				userPunchDetailVo.setWorkTime(String.valueOf(resultMap.get("ATD_TASK_TIME")));
				
				userPunchDetailVo.setRecordId(String.valueOf(resultMap.get("RECORD_ID")));
				userPunchDetailVo.setAtdTaskId(String.valueOf(resultMap.get("ATD_TASK_ID")));
				userPunchDetailVo.setRecoreBatchId(String.valueOf(resultMap.get("RECORD_BATCH_ID")));
				userPunchDetailVo.setAtdObjId(String.valueOf(resultMap.get("ATD_OBJ_ID")));
				userPunchDetailVo.setTaskStatus(String.valueOf(resultMap.get("TASK_STATUS")));
				userPunchDetailVo.setPunchTime(String.valueOf(resultMap.get("PUNCH_TIME")));
				userPunchDetailVo.setPunchStatus(String.valueOf(resultMap.get("PUNCH_STATUS")));
				userPunchDetailVo.setPunchLocation(String.valueOf(resultMap.get("PUNCH_LOCATION")));
				userPunchDetailVo.setPunchLocationDesc(String.valueOf(resultMap.get("LOCATION_NAME")));
				userPunchDetailVo.setPunchLocationStatus(String.valueOf(resultMap.get("PUNCH_LOCATION_STATUS")));
				userPunchDetailVo.setPunchDesc(String.valueOf(resultMap.get("PUNCH_DESC")));
				userPunchDetailVo.setPunchPic1(String.valueOf(resultMap.get("PUNCH_PIC_1")));
				userPunchDetailVo.setPunchPic2(String.valueOf(resultMap.get("PUNCH_PIC_2")));
				userPunchDetailVo.setPunchPic3(String.valueOf(resultMap.get("PUNCH_PIC_3")));
				userPunchDetailVo.setRepunchInstId(String.valueOf(resultMap.get("REPUNCH_INST_ID")));
				userPunchDetailVo.setLeaveInstId(String.valueOf(resultMap.get("LEAVE_INST_ID")));
				userPunchDetailVo.setAtdTaskType(String.valueOf(resultMap.get("ATD_TASK_TYPE")));
				userPunchDetailVo.setLeaveType(String.valueOf(resultMap.get("LEAVE_TYPE")));
				userPunchDetailVo.setLeaveDesc(String.valueOf(resultMap.get("LEAVE_DESC")));
				userPunchDetailVo.setRepunchDesc(String.valueOf(resultMap.get("REPUNCH_DESC")));
				userPunchDetailVo.setLeaveAdminStatus(String.valueOf(resultMap.get("LEAVE_ADMIN_STATUS")));
				userPunchDetailVo.setRepunchAdminStatus(String.valueOf(resultMap.get("REPUNCH_ADMIN_STATUS")));
				userPunchDetailVo.setOutWorkId(String.valueOf(resultMap.get("OUTWORK_INST_ID")));
				userPunchDetailVo.setOutWorkDesc(String.valueOf(resultMap.get("OUTWORK_DESC")));
				userPunchDetailVo.setOutWorkStatus(String.valueOf(resultMap.get("OUTWORK_STATUS")));
				userPunchDetailVoList.add(userPunchDetailVo);
			}
			userPunchDetailResp.setUserPunchDetailVoList(userPunchDetailVoList);
			return userPunchDetailResp;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		}
	}

	/**
	 * Lists the punch locations of the caller for a day, with their fence type and value.
	 */
	@Override
	public GetLocationByTaskIdResp queryLocationDetail(GetLocationByTaskIdReq getLocationByTaskIdReq) {
		GetLocationByTaskIdResp getLocationByTaskIdResp = new GetLocationByTaskIdResp();
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			JMap jsonMap = new JsonMap();
			// An empty or null day falls back to the database's current date in yyyy-MM-dd form;
			// either way "%" is appended to match by prefix.
			if (StringUtils.isEmpty(getLocationByTaskIdReq.getQueryDay())) {
				jsonMap.put("queryDay", userPunchDao.getDate("yyyy-MM-dd")+"%");
			} else {
				jsonMap.put("queryDay", getLocationByTaskIdReq.getQueryDay() + "%");
			}

			jsonMap.put("atd_obj_id", getLocationByTaskIdReq.getAtdObj().getObjId());
			List<Map<String, Object>> resultList = userPunchDao.queryLocationDetail(jsonMap);

			List<LocationDetailVo> locationDetailVoList = new ArrayList<>();
			for (int i = 0; i < resultList.size(); i++) {
				Map<String, Object> resultMap = resultList.get(i);
				LocationDetailVo locationDetailVo = new LocationDetailVo();
				locationDetailVo.setLocationId(String.valueOf(resultMap.get("LOCATION_ID")));
				locationDetailVo.setLocationName(String.valueOf(resultMap.get("LOCATION_NAME")));
				locationDetailVo.setLocationDesc(String.valueOf(resultMap.get("LOCATION_DESC")));
				locationDetailVo.setLongitude(String.valueOf(resultMap.get("LONGITUDE")));
				locationDetailVo.setLatitude(String.valueOf(resultMap.get("LATITUDE")));
				locationDetailVo.setFencyType(String.valueOf(resultMap.get("FENCY_TYPE")));
				locationDetailVo.setFencyValue(String.valueOf(resultMap.get("FENCY_VALUE")));
				locationDetailVoList.add(locationDetailVo);
			}
			getLocationByTaskIdResp.setLocationDetailVoList(locationDetailVoList);
			return getLocationByTaskIdResp;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		}
	}

	/**
	 * Builds a calendar for one month: each day gets its day type and, for workdays, a punch
	 * status.
	 */
	@Override
	public GetDateInfoResp queryDateInfo(GetDateInfoReq getDateInfoReq) {
		GetDateInfoResp getDateInfoResp = new GetDateInfoResp();
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			JMap jsonMap = new JsonMap();
			jsonMap.put("year_month", getDateInfoReq.getYear() + "-" + getDateInfoReq.getMonth());
			// The second bound is the following month. Example: year "2" and month "12" gives
			// "3-1"; month "4" gives "2-5". Only the exact text "12" triggers the year rollover.
			if(getDateInfoReq.getMonth().equals("12")) {
				jsonMap.put("year_lastmonth", String.valueOf(Integer.valueOf(getDateInfoReq.getYear())+1) + "-1");
			}else {
				jsonMap.put("year_lastmonth", getDateInfoReq.getYear() + "-" + String.valueOf(Integer.valueOf(getDateInfoReq.getMonth())+1));
			}
			List<Map<String, Object>> resultList = userPunchDao.queryDateInfo(jsonMap);

			List<DateInfoVo> dateInfoVoList = new ArrayList<>();
			for (int i = 0; i < resultList.size(); i++) {
				Map<String, Object> resultMap = resultList.get(i);
				// One row per calendar day from queryDateInfo; the workday query runs once more
				// for each "W" day.
				String work_type = String.valueOf(resultMap.get("WORKDAY_TYPE"));
				String work_date = String.valueOf(resultMap.get("WORKDAY_DATE"));
				// Keeps the date before the first space; a value without a space makes substring
				// throw, and the method returns null.
				work_date = work_date.substring(0, work_date.indexOf(" "));

				DateInfoVo dateInfoVo = new DateInfoVo();
				dateInfoVo.setDate(work_date);

				// "O" is kept for non-workdays and for workdays with zero or several status rows.
				String punchType = "O";
				//当前为工作日时取用户对应当前工作日的打卡状态
				if (work_type.equals("W")) {
					JMap jsonMap2 = new JsonMap();
					jsonMap2.put("atd_obj_id", getDateInfoReq.getAtdObj().getObjId());
					jsonMap2.put("punch_time", work_date + "%");
					List<Map<String, Object>> punchStatusList = userPunchDao.queryPunchStatus(jsonMap2);
					// Only an unambiguous single row sets the punch type.
					if (punchStatusList.size() == 1) {
						punchType = String.valueOf(punchStatusList.get(0).get("PUNCH_STATUS"));
					}
				}

				dateInfoVo.setPunchType(punchType);
				dateInfoVo.setDayType(work_type);
				dateInfoVoList.add(dateInfoVo);
			}
			getDateInfoResp.setDateInfoVoList(dateInfoVoList);
			return getDateInfoResp;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		}
	}

	/**
	 * Resolves a login token to a user and a session id. A known user gets the stored token
	 * refreshed and the stored session id returned; an unknown one gets new user and object rows
	 * and a fresh session id. A token the endpoint cannot resolve yields response code "0001".
	 */
	@Override
	public GetFalseUserInfoResp queryUserInfo(LoginReq loginReq) {
		GetFalseUserInfoResp userInfoResp = new GetFalseUserInfoResp();
		UserPunchDao userPunchDao = null;
		try {
			userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			// The token and the configured bizSysUrl are passed together; a null result means the
			// token could not be resolved.
			HttpReqUtil httpReqUtil = new HttpReqUtil();
			UserInfoDto userInfoDto = httpReqUtil.getUserInfo(loginReq.getTokenId(), bizSysUrl);

			if (userInfoDto != null) {
				JMap jsonMapQuery = new JsonMap();
				jsonMapQuery.put("obj_inst_id", userInfoDto.getUserInstId());
				Map<String, Object> result = userPunchDao.queryAtdObjId(jsonMapQuery);
				if (result != null && result.size() > 0) {

					// The new token replaces the stored one for this user, but the session id is
					// the existing one read from the row.
					JMap falseUserPut = new JsonMap();
					falseUserPut.put("TOKEN_ID", loginReq.getTokenId());
					JMap falseUserCondition = new JsonMap();
					falseUserCondition.put("OBJ_INST_ID", userInfoDto.getUserInstId());
					userPunchDao.updateByCond(TAB_ATD_FALSE_USER, falseUserPut, falseUserCondition);

					UserVo userVo = new UserVo();
					userVo.setUserName(String.valueOf(result.get("ATD_OBJ_NAME")));
					userVo.setUserDept(String.valueOf(result.get("ATD_OBJ_DESC")));
					userVo.setUserId(String.valueOf(result.get("OBJ_INST_ID")));
					if(result.get("IS_ADMIN")!=null) {
						userVo.setIsAdmin(String.valueOf(result.get("IS_ADMIN")));
					}
					
					// SESSION_ID is read from the same queryAtdObjId result as the name and
					// department fields.
					userInfoResp.setSessionId(String.valueOf(result.get("SESSION_ID")));
					userInfoResp.setUserVo(userVo);
				}else {
					
					// One sequence value serves as both the row ID and the ATD_OBJ_ID, so the user
					// row and the object row share that id.
					int tabAtdFalseUserId = userPunchDao.getSequence(ATD_FALSE_USER_ID_SEQ);
					String sessionId = newSessionId();
					
					JMap falseUserPut = new JsonMap();
					falseUserPut.put("ID", tabAtdFalseUserId);
					// ATD_OBJ_ID is written with the same id here and on the object row below,
					// which is how queryUserInfoBySessionId gets from a session to the user's
					// details.
					falseUserPut.put("ATD_OBJ_ID", tabAtdFalseUserId);
					falseUserPut.put("OBJ_INST_ID", userInfoDto.getUserInstId());
					falseUserPut.put("TOKEN_ID", loginReq.getTokenId());
					falseUserPut.put("SESSION_ID", sessionId);
					userPunchDao.insert(TAB_ATD_FALSE_USER, falseUserPut);
					// Commits the user row before the object row is inserted; how the second
					// insert is committed is left to the DAO layer.
					SqlSessionManager.commit("db_druid");
					
					JMap falseObjPut = new JsonMap();
					falseObjPut.put("ATD_OBJ_ID", tabAtdFalseUserId);
					falseObjPut.put("OBJ_INST_ID", userInfoDto.getUserInstId());
					falseObjPut.put("ATD_OBJ_NAME", userInfoDto.getUserName());
					falseObjPut.put("ATD_OBJ_DESC", userInfoDto.getUserDept());
					userPunchDao.insert(TAB_ATD_FALSE_OBJ, falseObjPut);

					UserVo userVo = new UserVo();
					userVo.setUserName(userInfoDto.getUserName());
					userVo.setUserDept(userInfoDto.getUserDept());
					userVo.setUserId(userInfoDto.getUserInstId());
					
					userInfoResp.setSessionId(sessionId);
					userInfoResp.setUserVo(userVo);
				}
			}else {
				userInfoResp.setRespCode("0001");
				userInfoResp.setRespMsg("token失效");
			}
			return userInfoResp;
			
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		}
	}

	// 16 random digits from a cryptographically strong source
	private static String newSessionId() {
		// Each nextInt(10) yields one digit 0–9, so the result always has exactly 16 characters,
		// leading zeros included.
		StringBuilder sessionId = new StringBuilder(16);
		for (int i = 0; i < 16; i++) {
			sessionId.append(SESSION_RANDOM.nextInt(10));
		}
		return sessionId.toString();
	}

	/**
	 * Two lookups: session id to ATD_OBJ_ID, then ATD_OBJ_ID to the object's id, team and name.
	 * TEAM_ID comes from the second lookup only.
	 */
	@Override
	public AtdObj queryUserInfoBySessionId(String sessionId) {
		AtdObj retObj = new AtdObj();
		try {
			UserPunchDao userPunchDao = IpuDaoManager.takeDao(UserPunchDao.class, "db_druid");
			JMap jsonMap = new JsonMap();
			jsonMap.put("session_id", sessionId);
			// If no row is found and the DAO returns null, the next line throws, and the catch
			// turns that into a null result.
			Map<String, Object> result = userPunchDao.querySessionBySessionId(jsonMap);

			JMap queryUserinfoParam = new JsonMap();
			// The value is passed as read, without String conversion.
			queryUserinfoParam.put("ATD_OBJ_ID", result.get("ATD_OBJ_ID"));
			Map<String, Object> userinfoResult = userPunchDao.queryUserinfo(queryUserinfoParam);
			retObj.setObjId(String.valueOf(userinfoResult.get("ATD_OBJ_ID")));
			retObj.setTeamId(String.valueOf(userinfoResult.get("TEAM_ID")));
			retObj.setObjName(String.valueOf(userinfoResult.get("ATD_OBJ_NAME")));
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		}
		return retObj;
	}

}
