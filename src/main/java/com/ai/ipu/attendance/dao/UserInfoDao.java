/*
 * Small lookups used to decide team membership and working days: the member ids of a team, whether
 * a date is configured as a workday, and how many non-'N' records exist for a punch time.
 */
package com.ai.ipu.attendance.dao;

import com.ailk.common.data.IData;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class UserInfoDao extends CommonDao {

	public UserInfoDao(String connName) throws IOException {
		super(connName);
	}
	
	public List<Map<String,Object>> getObjByTeamId (IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("SELECT ATD_OBJ_ID FROM tab_obj_team_obj_rela where TEAM_ID = #{TEAM_ID}");
		return getBasicDao().executeSelect(sb.toString(),para);
	}
	
	public Map<String,Object> getWorkDays (IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        // A row comes back only when the date is configured with WORKDAY_TYPE 'W'.
        sb.append("select WORKDAY_DATE from tab_cfg_workday where WORKDAY_TYPE = 'W' and WORKDAY_DATE = #{WORKDAY_DATE}");
		return getBasicDao().executeSelectOne(sb.toString(),para);
	}

	public Map<String,Object> checkWorkDay (IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        // TASK_STATUS!='N' also drops rows whose TASK_STATUS is NULL, because a comparison with
        // NULL is never true. ON_PUNCH_TIME must match exactly.
        sb.append("select count(*) from tab_atd_record_inst where ON_PUNCH_TIME = #{ON_PUNCH_TIME} and TASK_STATUS!='N' and ATD_OBJ_ID = #{ATD_OBJ_ID}");
		return getBasicDao().executeSelectOne(sb.toString(),para);
	}

	
}
