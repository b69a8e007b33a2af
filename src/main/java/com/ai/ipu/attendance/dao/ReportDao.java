/*
 * Builds the team attendance report. queryReportInfo fetches the punch records of the caller's
 * team within a time window, and queryTotalPeople counts the team. getReportNum then folds the
 * records into daily and total late, leave, absence, out-work and normal counts. Both queries use
 * the inherited dao, log and swallow any exception, and close all sessions through
 * SqlSessionManager in finally.
 */
package com.ai.ipu.attendance.dao;

import com.ai.ipu.attendance.dto.vo.useratd.ReportDateVo;
import com.ai.ipu.attendance.dto.vo.useratd.ReportVo;
import com.ai.ipu.data.JMap;
import com.ai.ipu.database.conn.SqlSessionManager;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ReportDao extends CommonDao {

	public static final Logger log = Logger.getLogger(ReportDao.class);

	public ReportDao(String connName) throws IOException {
		super(connName);
	}

	/**
	 * 根据查询条件，获取打卡信息
	 */
	public List<Map<String, Object>> queryReportInfo(JMap param) {
		// The team is looked up from atd_obj_id, and the first ten characters of ON_PUNCH_TIME
		// become the day key PUNCH_TIME. Ordering by day and then ATD_OBJ_ID puts each member's
		// records for a day next to each other, which getReportNum needs for reading them in
		// pairs. Returns null on any error.
		try {
			String sql = "SELECT c.ATD_OBJ_ID, substr(c.ON_PUNCH_TIME, 0, 10) AS PUNCH_TIME, c.PUNCH_STATUS "
					+ "FROM TAB_ATD_RECORD_INST c WHERE c.ON_PUNCH_TIME>=#{start_time} and c.ON_PUNCH_TIME<=#{end_time} and PUNCH_STATUS in ('P','L','E','N','A','R','F','O') and c.ATD_OBJ_ID in "
					+ "(SELECT b.ATD_OBJ_ID from TAB_OBJ_TEAM_OBJ_RELA b where  " + "b.TEAM_ID=(SELECT a.TEAM_ID "
					+ "FROM TAB_OBJ_TEAM_OBJ_RELA a WHERE a.ATD_OBJ_ID=#{atd_obj_id})) ORDER BY PUNCH_TIME, ATD_OBJ_ID";
			List<Map<String, Object>> result = dao.executeSelect(sql, param);
			return result;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return null;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 查询所有人数
	 */
	public int queryTotalPeople(JMap param) {
		// The count comes back under the alias TOTALSIZE as a BigDecimal and is narrowed to int;
		// any failure, including an empty result, is logged and yields 0.
		try {
			String sql = "SELECT count(*) AS totalSize from TAB_OBJ_TEAM_OBJ_RELA b where  "
					+ "b.TEAM_ID=(SELECT a.TEAM_ID " + "FROM TAB_OBJ_TEAM_OBJ_RELA a WHERE a.ATD_OBJ_ID=#{atd_obj_id})";
			List<Map<String, Object>> result = dao.executeSelect(sql, param);
			BigDecimal totalSize = (BigDecimal) result.get(0).get("TOTALSIZE");
			int size = totalSize.intValue();
			return size;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return 0;
		} finally {
			SqlSessionManager.closeAll();
		}
	}

	/**
	 * 统计考勤汇总
	 */
	public ReportVo getReportNum(List<Map<String, Object>> result, int totalPeopleSize) {
		// Expects the rows grouped by PUNCH_TIME, with two consecutive rows per member and day,
		// read as morning then afternoon. An empty list gives all-zero totals. Each outer pass
		// builds one ReportDateVo for the day at index i and adds its counts to the totals.
		ReportVo reportVo = new ReportVo();
		// 记录总人数
		int totalLateNum = 0;
		int totalLeaveNum = 0;
		int totalAbsenceNum = 0;
		int totaloutWorkNum = 0;
		int totalNormal = 0;

		List<ReportDateVo> reportDateVoList = new ArrayList<>();
		int i = 0;
		while (i < result.size()) {
			ReportDateVo reportDateVo = new ReportDateVo();
			// 记录每天统计人数
			int lateNum = 0;
			int leaveNum = 0;
			int absenceNum = 0;
			int outWorkNum = 0;
			int normal = 0;

			String punchTime = String.valueOf(result.get(i).get("PUNCH_TIME"));
			// 记录当天日期
			reportDateVo.setPunchTime(punchTime);
			// Walks pairs while the day stays the same; i advances by 2, and the break at the end
			// of the list stops result.get(i) from reading past the last row.
			while (String.valueOf(result.get(i).get("PUNCH_TIME")).equals(punchTime)) {
				// 每人每天两条记录，一次处理两条
				// 获取上午打卡状态
				String morningPunchStatus = String.valueOf(result.get(i).get("PUNCH_STATUS"));
				// 获取下午打卡状态
				String afternoonPunchStutus = String.valueOf(result.get(i + 1).get("PUNCH_STATUS"));
				// 两次状态合并
				String punchStatus = "";
				// Equal statuses are kept; otherwise the first match wins in the order P, F, L or
				// E (both become E), N, R (becomes A), A. Morning L with afternoon A gives E,
				// counted as late; O with A gives A, counted as normal.
				if (morningPunchStatus.equals(afternoonPunchStutus)) {
					punchStatus = morningPunchStatus;
				} else if ("P".equals(morningPunchStatus) || "P".equals(afternoonPunchStutus)) {
					punchStatus = "P";
				} else if ("F".equals(morningPunchStatus) || "F".equals(afternoonPunchStutus)) {
					punchStatus = "F";
				} else if ("L".equals(morningPunchStatus) || "L".equals(afternoonPunchStutus)
						|| "E".equals(morningPunchStatus) || "E".equals(afternoonPunchStutus)) {
					punchStatus = "E";
				} else if ("N".equals(morningPunchStatus) || "N".equals(afternoonPunchStutus)) {
					punchStatus = "N";
				} else if ("R".equals(morningPunchStatus) || "R".equals(afternoonPunchStutus)) {
					punchStatus = "A";
				} else if ("A".equals(morningPunchStatus) || "A".equals(afternoonPunchStutus)) {
					punchStatus = "A";
				}
				// 根据合并后的状态进行统计
				if ("E".equals(punchStatus) || "L".equals(punchStatus)) {
					lateNum += 1;
				} else if ("F".equals(punchStatus)) {
					outWorkNum += 1;
				} else if ("N".equals(punchStatus)) {
					absenceNum += 1;
				} else if ("P".equals(punchStatus)) {
					leaveNum += 1;
				} else if ("A".equals(punchStatus) || "R".equals(punchStatus)) {
					normal += 1;
				}
				i += 2;
				if (i == result.size()) {
					break;
				}
			}
			reportDateVo.setAbsenceNum(String.valueOf(absenceNum));
			reportDateVo.setLateNum(String.valueOf(lateNum));
			reportDateVo.setLeaveNum(String.valueOf(leaveNum));
			reportDateVo.setNormal(String.valueOf(normal));
			reportDateVo.setOutWorkNum(String.valueOf(outWorkNum));
			reportDateVoList.add(reportDateVo);
			// 记录总人数
			totalLateNum += lateNum;
			totalLeaveNum += leaveNum;
			totalAbsenceNum += absenceNum;
			totaloutWorkNum += outWorkNum;
			totalNormal += normal;
		}

		reportVo.setTotalLateNum(String.valueOf(totalLateNum));
		reportVo.setTotalLeaveNum(String.valueOf(totalLeaveNum));
		reportVo.setTotalAbsenceNum(String.valueOf(totalAbsenceNum));
		reportVo.setTotalNormal(String.valueOf(totalNormal));
		reportVo.setTotalOutWorkNum(String.valueOf(totaloutWorkNum));
		reportVo.setReportDateVoList(reportDateVoList);
		return reportVo;
	}

}
