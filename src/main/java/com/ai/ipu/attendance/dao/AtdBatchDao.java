/*
 * Reads and writes attendance record batches, the links between a batch and its tasks, and the
 * record instances created under a batch, all through getBasicDao with #{...} placeholders filled
 * from the IData param. Each insert first draws an id from a named sequence through getSequence
 * and writes it into param, so the caller can read the new id back. When the sequence returns -1,
 * no statement runs and the insert reports 0 rows. The batch lists, the overlap count and
 * remindBatch only look at BATCH_STATUS 'A', and upadateBatchStatus sets a batch to 'N', which
 * hides it from them.
 */
package com.ai.ipu.attendance.dao;

import com.ailk.common.data.IData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtdBatchDao extends CommonDao {

	public AtdBatchDao(String connName) throws IOException {
		super(connName);
	}

	/**
	 * Pages a team's active batches with Oracle ROWNUM: the inner query orders by RECORD_BATCH_ID,
	 * the middle one keeps the first PAGE_NUMBER*PAGE_SIZE rows and numbers them RN, and the outer
	 * one drops the earlier pages; for PAGE_NUMBER 2 and PAGE_SIZE 10 that is ROWNUM<=20 and
	 * RN>10, giving rows 11 to 20.
	 */
	public List<Map<String, Object>> getAtdBatchList(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM (SELECT temp.*,ROWNUM RN FROM ");
		sql.append("(SELECT RECORD_BATCH_ID,BEGIN_DATE,END_DATE FROM tab_atd_record_batch ");
		sql.append("WHERE TEAM_ID = #{TEAM_ID} AND BATCH_STATUS = 'A' ORDER BY RECORD_BATCH_ID) ");
		sql.append(" temp WHERE ROWNUM <=(#{PAGE_NUMBER}*#{PAGE_SIZE})) WHERE RN>((#{PAGE_NUMBER}-1)*#{PAGE_SIZE})");
		return this.getBasicDao().executeSelect(sql.toString(), param);
	}

	public Map<String, Object> getAtdBatchDetail(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM tab_atd_record_batch WHERE RECORD_BATCH_ID = #{RECORD_BATCH_ID}");
		return this.getBasicDao().executeSelectOne(sql.toString(), param);
	}

	/**
	 * Returns only the date range and WORKDAY_LIST of one batch, where getAtdBatchDetail returns
	 * every column.
	 */
	public Map<String, Object> getAtdBatchDate(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append(
				"SELECT BEGIN_DATE ,END_DATE,WORKDAY_LIST " + "FROM tab_atd_record_batch WHERE RECORD_BATCH_ID = #{RECORD_BATCH_ID}");
		return this.getBasicDao().executeSelectOne(sql.toString(), param);
	}

	/**
	 * Returns the inserted row count under the key 新增条数 together with the drawn RECORD_BATCH_ID;
	 * BEGIN_DATE and END_DATE must be strings in yyyy-mm-dd form for to_date, and CREATED_TIME
	 * comes from the database clock.
	 */
	public Map<String, Integer> addRecordBatch(IData param) throws Exception {
		Map<String, Integer> map = new HashMap<>();
		StringBuilder sql = new StringBuilder();
		int seq = this.getSequence("tab_atd_record_batch_id_seq");
		param.put("RECORD_BATCH_ID", seq);
		// When the sequence yields -1 no SQL is built and nothing is inserted.
		if (seq != -1) {
			sql.append("insert into tab_atd_record_batch (RECORD_BATCH_ID,TEAM_ID,BEGIN_DATE,END_DATE,CREATED_TIME,WORKDAY_LIST) ");
			sql.append("VALUES (#{RECORD_BATCH_ID},#{TEAM_ID},to_date(#{BEGIN_DATE},'yyyy-mm-dd'),to_date(#{END_DATE},'yyyy-mm-dd'),sysdate,#{WORKDAY_LIST})");
		}
		map.put("新增条数", seq != -1 ? this.getBasicDao().executeInsert(sql.toString(), param) : 0);
		map.put("RECORD_BATCH_ID", seq);
		return map;
	}

	/**
	 * Links one task to one batch, so attaching several tasks takes one call per ATD_TASK_ID.
	 */
	public int addTaskBatchRela(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		int seq = this.getSequence("batch_task_rela_id_seq");
		param.put("BATCH_TASK_RELA_ID", seq);
		if (seq != -1) {
			sql.append("insert into tab_atd_batch_task_rela ");
			sql.append("(BATCH_TASK_RELA_ID,RECORD_BATCH_ID,ATD_TASK_ID,CREATED_TIME) ");
			sql.append("VALUES (#{BATCH_TASK_RELA_ID},#{RECORD_BATCH_ID},#{ATD_TASK_ID},sysdate)");
		}
		return seq != -1 ? this.getBasicDao().executeInsert(sql.toString(), param) : 0;
	}

	public List<Map<String, Object>> getTaskBeatchRela(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ATD_TASK_ID FROM tab_atd_batch_task_rela WHERE RECORD_BATCH_ID = #{RECORD_BATCH_ID}");
		return this.getBasicDao().executeSelect(sql.toString(), param);
	}

	/**
	 * ON_PUNCH_TIME and PUNCH_STATUS are stored as passed in param, without the to_date conversion
	 * used for batch dates.
	 */
	public int addRecordInstByBatch(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		int seq = this.getSequence("tab_atd_record_inst_id_seq");
		param.put("RECORD_ID", seq);
		if (seq != -1) {
			sql.append("insert into tab_atd_record_inst (RECORD_ID,ON_PUNCH_TIME,ATD_TASK_ID,RECORD_BATCH_ID,ATD_OBJ_ID,CREATED_TIME,PUNCH_STATUS) ");
			sql.append("values (#{RECORD_ID},#{ON_PUNCH_TIME},#{ATD_TASK_ID},#{RECORD_BATCH_ID},#{ATD_OBJ_ID},sysdate,#{PUNCH_STATUS})");
		}
		return seq != -1 ? this.getBasicDao().executeInsert(sql.toString(), param) : 0;
	}

	/**
	 * Finds the latest END_DATE among the active batches of every team: the inner query sorts
	 * descending and ROWNUM=1 keeps only its first row.
	 */
	public Map<String, Object> remindBatch() throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("select * from (SELECT END_DATE FROM tab_atd_record_batch where BATCH_STATUS ='A' ORDER BY END_DATE desc) where rownum=1");
		return this.getBasicDao().executeSelectOne(sql.toString());
	}

	/*更新考勤记录状态*/
	public int upadateRecordStatus(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		// LIKE lets any % in ON_PUNCH_TIME act as a wildcard, so one call can set TASK_STATUS to
		// 'N' on every record of the batch whose punch time matches the pattern.
		sql.append("UPDATE tab_atd_record_inst SET TASK_STATUS = 'N' where ON_PUNCH_TIME like #{ON_PUNCH_TIME} and RECORD_BATCH_ID = #{RECORD_BATCH_ID}");
		return this.getBasicDao().executeUpdate(sql.toString(), param);
	}
	/*更新考勤批次状态*/
	public int upadateBatchStatus(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("update tab_atd_record_batch SET BATCH_STATUS = 'N' ");
		sql.append("where RECORD_BATCH_ID = #{RECORD_BATCH_ID}");
		return this.getBasicDao().executeUpdate(sql.toString(), param);
	}

	/**
	 * Unlike getAtdBatchList, this returns all of the team's active batches without paging and
	 * includes WORKDAY_LIST.
	 */
	public List<Map<String, Object>> getAtdBatchListByNewObj(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT RECORD_BATCH_ID,BEGIN_DATE,END_DATE,WORKDAY_LIST FROM tab_atd_record_batch ");
		sql.append("WHERE TEAM_ID = #{TEAM_ID} and BATCH_STATUS = 'A' ORDER BY RECORD_BATCH_ID");
		return this.getBasicDao().executeSelect(sql.toString(), param);
	}

	public Map<String, Object> getRecordInstCount(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("select count(*) from tab_atd_record_inst where ATD_OBJ_ID = #{ATD_OBJ_ID}");
		return this.getBasicDao().executeSelectOne(sql.toString(), param);
	}

	/**
	 * Joins tasks to the batch link table to get the id and time of each task attached to the
	 * batch.
	 */
	public List<Map<String, Object>> getAtdTaskIdByBatchId(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT a.ATD_TASK_ID,a.ATD_TASK_TIME ");
		sql.append("FROM tab_obj_atd_task a,tab_atd_batch_task_rela b ");
		sql.append("WHERE a.ATD_TASK_ID = b.ATD_TASK_ID and b.RECORD_BATCH_ID = #{RECORD_BATCH_ID}");
		return this.getBasicDao().executeSelect(sql.toString(), param);
	}
	/**
	 * A nonzero count means the new range overlaps an active batch of the same team; the dates
	 * here are parsed with hh24:mi:ss, unlike the plain yyyy-mm-dd used by addRecordBatch.
	 */
	public Map<String, Object> getBatchCount(IData param) throws Exception {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT count(*) FROM tab_atd_record_batch ");
		sql.append("WHERE TEAM_ID = #{TEAM_ID} and BATCH_STATUS='A' and ");
		// A batch counts as overlapping when either the new begin date or the new end date falls
		// inside an existing active batch of the team, or the new range encloses an existing one.
		sql.append("((BEGIN_DATE<=to_date(#{BEGIN_DATE},'yyyy-mm-dd hh24:mi:ss') and END_DATE>=to_date(#{BEGIN_DATE},'yyyy-mm-dd hh24:mi:ss')) ");
		sql.append("or (BEGIN_DATE<=to_date(#{END_DATE},'yyyy-mm-dd hh24:mi:ss') and END_DATE>=to_date(#{END_DATE},'yyyy-mm-dd hh24:mi:ss')) ");
		sql.append("or (BEGIN_DATE>=to_date(#{BEGIN_DATE},'yyyy-mm-dd hh24:mi:ss') and END_DATE<=to_date(#{END_DATE},'yyyy-mm-dd hh24:mi:ss')))");
		return this.getBasicDao().executeSelectOne(sql.toString(), param);
	}
}
