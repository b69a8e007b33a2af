/*
 * Stores attendance locations with their fence type and value, pages through them, and finds the
 * locations linked to a task through tab_obj_atd_task_loc_rela.
 */
package com.ai.ipu.attendance.dao;

import com.ailk.common.data.IData;
import com.alibaba.druid.util.StringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class AtdLocationDao extends CommonDao {

	public AtdLocationDao(String connName) throws IOException {
		super(connName);
	}

	/**
	 * Uses the same ROWNUM paging as the batch list, over all locations in LOCATION_ID order with
	 * no status filter; PAGE_NUMBER 1 with PAGE_SIZE 5 yields rows 1 to 5.
	 */
	public List<Map<String, Object>> getLocationList(IData param) throws Exception{
		StringBuilder  sql =  new StringBuilder();
		sql.append("SELECT * FROM (SELECT temp.*,ROWNUM RN FROM ");
		sql.append("(select LOCATION_ID,LOCATION_NAME,LOCATION_DESC,FENCY_VALUE,FENCY_TYPE,LOCATION_STATUS ");
		sql.append("FROM TAB_OBJ_ATD_LOCATION order by LOCATION_ID) temp ");
		sql.append("WHERE ROWNUM <=(#{PAGE_NUMBER}*#{PAGE_SIZE})) WHERE RN>((#{PAGE_NUMBER}-1)*#{PAGE_SIZE})");
		return this.getBasicDao().executeSelect(sql.toString(), param);
	}
	
	public Map<String,Object> getLocationDetail(IData param) throws Exception{
		StringBuilder  sql =  new StringBuilder();
		sql.append(" select * FROM TAB_OBJ_ATD_LOCATION where LOCATION_ID = #{LOCATION_ID}");
		return this.getBasicDao().executeSelectOne(sql.toString(), param);
	}
	
	/**
	 * The join returns one location row for each link row that carries the task id.
	 */
	public List<Map<String,Object>> getLocationDetailByTask(IData param) throws Exception{
		StringBuilder  sql =  new StringBuilder();
		sql.append(" select a.* FROM TAB_OBJ_ATD_LOCATION a,tab_obj_atd_task_loc_rela b ");
		sql.append("where a.LOCATION_ID = b.LOCATION_ID and b.ATD_TASK_ID = #{ATD_TASK_ID}");
		return this.getBasicDao().executeSelect(sql.toString(), param);
	}
	
	/**
	 * Unlike the other inserts, this returns -1 rather than 0 when no id can be drawn, and only in
	 * that case leaves LOCATION_ID out of param.
	 */
	public int addAtdLocation(IData param) throws Exception{
		StringBuilder  sql =  new StringBuilder();
		int seq = this.getSequence("TAB_OBJ_ATD_LOCATION_ID_SEQ");
		if(seq != -1){
			param.put("LOCATION_ID", seq);
			sql.append(" INSERT INTO TAB_OBJ_ATD_LOCATION");
			sql.append("(LOCATION_ID,LOCATION_NAME,LOCATION_DESC,LONGITUDE,LATITUDE,FENCY_TYPE,FENCY_VALUE,CREATED_TIME)");
			sql.append("values(#{LOCATION_ID},#{LOCATION_NAME},#{LOCATION_DESC},#{LONGITUDE},#{LATITUDE},#{FENCY_TYPE},#{FENCY_VALUE},sysdate)");
			return this.getBasicDao().executeInsert(sql.toString(), param);
		}else{
			return -1;
		}
	}
	
	public int updateAtdLocation(IData param) throws Exception{
		StringBuilder  sql =  new StringBuilder();
		
		sql.append("update TAB_OBJ_ATD_LOCATION set ");
		// A null or empty LOCATION_NAME keeps the stored name; the clause ends with a comma
		// because LOCATION_DESC always follows, so the SET list stays well formed either way.
		if(!StringUtils.isEmpty(param.getString("LOCATION_NAME"))){
			sql.append(" LOCATION_NAME = #{LOCATION_NAME},");
		}
		// Every other column is always set from param, whatever value param holds for it.
		sql.append("LOCATION_DESC = #{LOCATION_DESC},LOCATION_STATUS = #{LOCATION_STATUS},");
		sql.append("LONGITUDE = #{LONGITUDE},LATITUDE = #{LATITUDE},FENCY_TYPE = #{FENCY_TYPE},");
		sql.append("FENCY_VALUE = #{FENCY_VALUE},UPDATED_TIME = sysdate  ");
		sql.append("where LOCATION_ID = #{LOCATION_ID}");
		return this.getBasicDao().executeUpdate(sql.toString(), param);
	}
}
