/*
 * Reads a user's punch data for the attendance screens. This covers a day's records joined with
 * their task and any linked repunch, leave and outwork request statuses, plus the task locations,
 * distinct punch statuses, calendar day types, and user and session lookups. Day filters match
 * ON_PUNCH_TIME with LIKE against a date prefix ending in "%". queryUserPunchStatus builds that
 * pattern itself, while the other day methods expect the caller to supply it. Failures inside the
 * try blocks are logged at debug level and yield null, and each method calls
 * SqlSessionManager.closeAll in finally.
 */
package com.ai.ipu.attendance.dao;

import com.ai.ipu.attendance.dto.req.useratd.UserPunchStatusReq;
import com.ai.ipu.data.JMap;
import com.ai.ipu.data.impl.JsonMap;
import com.ai.ipu.database.conn.SqlSessionManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.util.StringUtils;

/**
 * 用户打卡相关
 */
public class UserPunchDao extends CommonDao {
	/**
	 * Being declared here, this static logger hides the log field inherited from the parent class,
	 * so messages go under UserPunchDao's logger.
	 */
	public static final Logger log = Logger.getLogger(UserPunchDao.class);

	public UserPunchDao(String connName) throws IOException {
		super(connName);
	}

	/**
	 * 首页打卡状态查询
	 * @param req
	 * @return
	 */
	public List<Map<String, Object>> queryUserPunchStatus(UserPunchStatusReq req) {
		try {
			// The repunch, leave and outwork tables are left-joined, so a record with no linked
			// request still appears, with null LEAVE_STATUS, OUTWORK_STATUS and ADMIN_STATUS. The
			// task table is inner-joined through the where clause.
			String sql = "select a.RECORD_ID, a.PUNCH_TIME" +
					", a.ON_PUNCH_TIME, a.PUNCH_STATUS" +
					", a.PUNCH_LOCATION, a.LOCATION_NAME" +
					", a.LEAVE_INST_ID, a.REPUNCH_INST_ID" +
					", a.PUNCH_LOCATION_STATUS, a.OUTWORK_INST_ID" +
					", b.ATD_TASK_TYPE, b.ATD_TASK_TIME" +
					", b.ATD_TASK_BEGIN_TIME, b.ATD_TASK_END_TIME" +
					", b.ATD_TASK_EARLIST_TIME, b.ATD_TASK_ID" +
					", b.ATD_TASK_LAST_TIME, d.ADMIN_STATUS as LEAVE_STATUS, e.ADMIN_STATUS as OUTWORK_STATUS" +
					", c.ADMIN_STATUS from tab_atd_record_inst a " +
					"left outer join tab_atd_repunch_inst c ON c.REPUNCH_INST_ID=a.REPUNCH_INST_ID " +
					"left outer join tab_atd_leave_inst d ON d.LEAVE_INST_ID=a.LEAVE_INST_ID " +
					"left outer join tab_atd_outwork_inst e ON e.OUTWORK_INST_ID=a.OUTWORK_INST_ID," +
					"tab_obj_atd_task b " +
					"where a.ATD_OBJ_ID=#{atd_obj_id} " +
					"and b.ATD_TASK_ID=a.ATD_TASK_ID " +
					"and a.ON_PUNCH_TIME like #{today}";
			JMap params = new JsonMap();
			// A null getAtdObj() raises a NullPointerException here, which the catch turns into a
			// null result.
			params.put("atd_obj_id", req.getAtdObj().getObjId());
			// isEmpty treats null and "" alike and falls back to the current date, formatted
			// yyyy-MM-dd in the JVM's default time zone. Either way the trailing "%" makes the
			// LIKE a prefix match, so a yyyy-MM-dd day matches every ON_PUNCH_TIME that starts
			// with it.
			if (StringUtils.isEmpty(req.getQueryDay())) {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				Date date = new Date();
				String createTime = format.format(date);
				params.put("today", createTime + "%");
			} else {
				params.put("today", req.getQueryDay() + "%");
			}
			List<Map<String, Object>> result = this.dao.executeSelect(sql, params);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询用户某天的打卡明细
	 *
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> queryUserPunchDetail(JMap params) {
		try {
			// The aliases LEAVE_ADMIN_STATUS, REPUNCH_ADMIN_STATUS and OUTWORK_STATUS keep the
			// three ADMIN_STATUS columns apart in the row maps, which are keyed by column name.
			String sql = "select a.*, b.ATD_TASK_TYPE, b.ATD_TASK_TIME" +
					", c.LEAVE_TYPE, c.LEAVE_DESC, c.ADMIN_STATUS AS LEAVE_ADMIN_STATUS" +
					", d.ADMIN_STATUS AS REPUNCH_ADMIN_STATUS,e.OUTWORK_DESC" +
					", e.ADMIN_STATUS as OUTWORK_STATUS, d.REPUNCH_DESC from tab_atd_record_inst a " +
					"left outer join TAB_ATD_REPUNCH_INST d ON d.REPUNCH_INST_ID=a.REPUNCH_INST_ID " +
					"left outer join TAB_ATD_LEAVE_INST c ON c.LEAVE_INST_ID=a.LEAVE_INST_ID " +
					"left outer join tab_atd_outwork_inst e ON e.OUTWORK_INST_ID=a.OUTWORK_INST_ID, " +
					"TAB_OBJ_ATD_TASK b " +
					"WHERE a.ATD_OBJ_ID=#{atd_obj_id} and a.ON_PUNCH_TIME LIKE #{query_day} and a.ATD_TASK_ID=b.ATD_TASK_ID";
			// query_day must already carry its own wildcard, for example yyyy-MM-dd followed by %,
			// because none is added here.
			List<Map<String, Object>> result = this.dao.executeSelect(sql, params);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询考勤任务的位置明细
	 *
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> queryLocationDetail(JMap params) {
		try {
			// DISTINCT is needed because every matching record of the same task yields the same
			// location rows again.
			String sql = "SELECT distinct a.LOCATION_ID, b.LOCATION_NAME, b.LOCATION_DESC" +
					", b.LONGITUDE, b.LATITUDE, b.FENCY_TYPE" +
					", b.FENCY_VALUE from TAB_OBJ_ATD_TASK_LOC_RELA a" +
					", TAB_OBJ_ATD_LOCATION b" +
					", TAB_ATD_RECORD_INST c " +
					"WHERE c.ATD_OBJ_ID=#{atd_obj_id} " +
					"and c.ON_PUNCH_TIME LIKE #{queryDay}" +
					" and a.ATD_TASK_ID=c.ATD_TASK_ID" +
					" and a.LOCATION_ID=b.LOCATION_ID";
			List<Map<String, Object>> result = this.dao.executeSelect(sql, params);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询打卡的状态
	 *
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> queryPunchStatus(JMap params) {
		try {
			// Returns one row per distinct PUNCH_STATUS among the matching records. punch_time is
			// used as a LIKE pattern, so it must carry its own wildcard.
			String sql = "SELECT DISTINCT PUNCH_STATUS from TAB_ATD_RECORD_INST " +
					"WHERE ATD_OBJ_ID=#{atd_obj_id} " +
					"and ON_PUNCH_TIME LIKE #{punch_time}";
			List<Map<String, Object>> result = this.dao.executeSelect(sql, params);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询考勤对象ID
	 *
	 * @param params
	 * @return
	 */
	public Map<String, Object> queryAtdObjId(JMap params) {
		try {
			// The left join to the team relation can give several rows for one user, and IS_ADMIN
			// is null when no relation exists.
			String sql = "select a.TOKEN_ID," +
					" a.ID, a.SESSION_ID, a.ATD_OBJ_ID," +
					" a.OBJ_INST_ID, b.ATD_OBJ_DESC, b.ATD_OBJ_NAME" +
					", c.IS_ADMIN " +
					"  from tab_atd_false_user a, tab_obj_atd_obj b" +
					" left outer join tab_obj_team_obj_rela c ON c.ATD_OBJ_ID=b.ATD_OBJ_ID" +
					" where a.OBJ_INST_ID = #{obj_inst_id} " +
					"and b.ATD_OBJ_ID=a.ATD_OBJ_ID";
			List<Map<String, Object>> resultList = this.dao.executeSelect(sql, params);
			// An empty result returns null without reaching get(0). Otherwise only the first row
			// is returned.
			if (resultList.size() <= 0) {
				return null;
			}
			Map<String, Object> result = resultList.get(0);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询节假日和工作日信息
	 *
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> queryDateInfo(JMap params) {
		try {
			// The range is half-open: it runs from the first day of year_month up to but excluding
			// the first day of year_lastmonth, both given as yyyy-MM strings. Rows come back in
			// date order.
			String sql = "SELECT WORKDAY_DATE, WORKDAY_TYPE " +
					"FROM TAB_CFG_WORKDAY " +
					"WHERE WORKDAY_DATE>=to_date(#{year_month},'yyyy-MM') " +
					"and WORKDAY_DATE<to_date(#{year_lastmonth}, 'yyyy-MM') " +
					"ORDER BY WORKDAY_DATE";
			List<Map<String, Object>> resultList = this.dao.executeSelect(sql, params);
			return resultList;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 根据session_id查询用户信息
	 *
	 * @param params
	 * @return
	 */
	public Map<String, Object> querySessionBySessionId(JMap params) {
		try {
			String sql = "select TOKEN_ID, ID, SESSION_ID, ATD_OBJ_ID " +
					"from tab_atd_false_user where SESSION_ID = #{session_id}";
			List<Map<String, Object>> resultList = this.dao.executeSelect(sql, params);
			// An empty result makes get(0) throw IndexOutOfBoundsException, which the catch turns
			// into null. If several rows match, only the first is used.
			Map<String, Object> result = resultList.get(0);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询用户信息
	 *
	 * @param params
	 * @return
	 */
	public Map<String, Object> queryUserinfo(JMap params) {
		try {
			String sql = "select a.ATD_OBJ_ID,a.ATD_OBJ_NAME, a.ATD_OBJ_DESC" +
					", a.ATD_OBJ_PIC, a.OBJ_INST_ID" +
					" , b.TEAM_ID from tab_obj_atd_obj a,tab_obj_team_obj_rela b" +
					" where a.ATD_OBJ_ID = #{ATD_OBJ_ID} " +
					"and a.ATD_OBJ_ID = b.ATD_OBJ_ID";
			List<Map<String, Object>> resultList = this.dao.executeSelect(sql, params);
			// The team relation is an inner join, so a user with no team row yields no rows, and
			// get(0) then ends in null through the catch.
			Map<String, Object> result = resultList.get(0);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询补打卡时间点上已请的假或未销假的请假记录
	 *
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> queryLeaveByIdAndTime(JMap params) {
		try {
			// Matches requests whose inclusive begin-to-end span contains the single instant
			// REPUNCH_TIME.
			String sql = "SELECT * from TAB_ATD_LEAVE_INST " +
					"WHERE (ATD_OBJ_ID=#{ATD_OBJ_ID} " +
					"and (LEAVE_BEGIN_TIME<=#{REPUNCH_TIME} " +
					"and LEAVE_END_TIME>=#{REPUNCH_TIME})) " +
					"and ADMIN_STATUS in ('W', 'A')";
			List<Map<String, Object>> result = this.dao.executeSelect(sql, params);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询用户某天某任务已补打卡或未处理的补打卡记录
	 *
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> queryRepunchByIdAndTime(JMap params) {
		// Runs before the try and rewrites REPUNCH_TIME in the caller's own map into a prefix
		// pattern. The caller therefore sees the "%" afterwards, and reusing the same map appends
		// another one. A missing key becomes the text null%.
		params.put("REPUNCH_TIME", params.get("REPUNCH_TIME") + "%");
		try {
			String sql = "SELECT * from tab_atd_repunch_inst " +
					"WHERE (ATD_OBJ_ID=#{ATD_OBJ_ID} " +
					"and REPUNCH_TIME LIKE #{REPUNCH_TIME}) " +
					"and ADMIN_STATUS in ('W', 'A') " +
					"AND TASK_ID=#{TASK_ID}";
			// TASK_ID narrows the match to one task's repunches on that day.
			List<Map<String, Object>> result = this.dao.executeSelect(sql, params);
			return result;
		} catch (Exception e) {
			log.debug(e.getMessage());
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}
}
