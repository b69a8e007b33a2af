/*
 * Creates attendance tasks and their links to locations, and reads tasks back by id or as a page
 * filtered by task type. New ids come from named sequences through getSequence and are written
 * into param before the insert; -1 means no row is written.
 */
package com.ai.ipu.attendance.dao;

import com.ailk.common.data.IData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtdTaskDao extends CommonDao {
	
	public AtdTaskDao(String connName) throws IOException {
		super(connName);
		
	}

	/**
	 * Returns both the row count and the drawn ATD_TASK_ID, so the caller can then link the new
	 * task to locations with addLocTaskRela or to a batch with AtdBatchDao.addTaskBatchRela.
	 */
	public Map<String, Integer> addTask(IData param) throws Exception{
		Map<String, Integer> map = new HashMap<>();
		StringBuilder sql = new StringBuilder();
		int seq = this.getSequence("tab_obj_atd_task_id_seq");
		param.put("ATD_TASK_ID", seq);
		if(seq != -1){
			sql.append("insert into TAB_OBJ_ATD_TASK (ATD_TASK_ID,ATD_TASK_DESC,ATD_TASK_TYPE,SHIFT_ID,ATD_TASK_TIME,");
			sql.append("ATD_TASK_BEGIN_TIME,ATD_TASK_END_TIME,ATD_TASK_EARLIST_TIME,ATD_TASK_LAST_TIME,ATD_EXPT_TYPE,CREATED_TIME) VALUES ");
			sql.append("(#{ATD_TASK_ID},#{ATD_TASK_DESC},#{ATD_TASK_TYPE},#{SHIFT_ID},#{ATD_TASK_TIME},");
			sql.append("#{ATD_TASK_BEGIN_TIME},#{ATD_TASK_END_TIME},#{ATD_TASK_EARLIST_TIME},#{ATD_TASK_LAST_TIME},#{ATD_EXPT_TYPE},sysdate)");
		}
		// Nothing is inserted when seq is -1. Callers read the result under this exact key.
		map.put("新增条数",seq != -1 ? this.getBasicDao().executeInsert(sql.toString(), param) : 0);
		map.put("ATD_TASK_ID", seq);
		return map;
	}
	
	/**
	 * Each call adds one task–location link, and AtdLocationDao.getLocationDetailByTask joins on
	 * these rows.
	 */
	public int addLocTaskRela(IData param) throws Exception{
		StringBuilder sql = new StringBuilder();
		int seq = this.getSequence("atd_task_loc_rela_id_seq");
		param.put("ATDTSK_LOC_RELA_ID", seq);
		if(seq != -1){
			sql.append("insert into tab_obj_atd_task_loc_rela (ATDTSK_LOC_RELA_ID,ATD_TASK_ID,LOCATION_ID,CREATED_TIME) ");
			sql.append("values (#{ATDTSK_LOC_RELA_ID},#{ATD_TASK_ID},#{LOCATION_ID},sysdate) ");
		}
		return seq != -1 ? this.getBasicDao().executeInsert(sql.toString(), param) : 0;
	}
	
	/**
	 * Pages tasks of one ATD_TASK_TYPE by ROWNUM in ATD_TASK_ID order; PAGE_NUMBER 3 with
	 * PAGE_SIZE 10 keeps RN 21 to 30.
	 */
	public List<Map<String,Object>> getAtdTaskList(IData param) throws Exception{
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM (SELECT temp.*,ROWNUM RN FROM (SELECT ATD_TASK_ID,ATD_TASK_DESC,ATD_TASK_TYPE,ATD_TASK_TIME,ATD_EXPT_TYPE ");
		sql.append("FROM TAB_OBJ_ATD_TASK WHERE ATD_TASK_TYPE = #{ATD_TASK_TYPE} ORDER BY ATD_TASK_ID) ");
		sql.append(" temp WHERE ROWNUM <=(#{PAGE_NUMBER}*#{PAGE_SIZE})) WHERE RN>((#{PAGE_NUMBER}-1)*#{PAGE_SIZE})");
		return this.getBasicDao().executeSelect(sql.toString(), param);
	}
	
	public Map<String,Object> getAtdTaskDetail(IData param) throws Exception{
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM TAB_OBJ_ATD_TASK WHERE ATD_TASK_ID = #{ATD_TASK_ID}");
		return this.getBasicDao().executeSelectOne(sql.toString(), param);
	}
	
	/**
	 * Reads only ATD_TASK_TIME, a lighter lookup than the full row from getAtdTaskDetail.
	 */
	public Map< String,Object> getPunchTimeById(IData param) throws Exception{
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ATD_TASK_TIME FROM tab_obj_atd_task WHERE ATD_TASK_ID = #{ATD_TASK_ID}");
		return this.getBasicDao().executeSelectOne(sql.toString(), param);
	}
}
