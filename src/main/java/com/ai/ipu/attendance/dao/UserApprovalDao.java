/*
 * Builds and runs the SQL behind approving four kinds of attendance requests: leave, re-punch,
 * field (outwork) punch and errand. Each kind has a paged list for one team, a detail read joined
 * to the employee name, and a status write that records the approver, a remark and the database
 * time. updateRecordStatus then sets PUNCH_STATUS on the punch records linked to a request. Every
 * method takes one IData whose same-named keys fill the #{...} placeholders. List calls need
 * TEAM_ID, PAGE_NUMBER and PAGE_SIZE, and detail and update calls need the matching instance id.
 */
package com.ai.ipu.attendance.dao;

import com.ai.ipu.database.dao.impl.AbstractBizDao;
import com.ailk.common.data.IData;
import com.alibaba.druid.util.StringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class UserApprovalDao extends AbstractBizDao {

	public UserApprovalDao(String connName) throws IOException {
		super(connName);
	}
	
	/**
	 * Returns one page of a team's leave requests, highest LEAVE_INST_ID first, with the
	 * applicant's name. Each row also carries RN, its 1-based position in the whole filtered list.
	 */
	public List<Map<String,Object>> getLeaveList(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        // The join through tab_obj_team_obj_rela keeps only members of TEAM_ID. The sorted query
        // is wrapped twice because Oracle assigns ROWNUM before ORDER BY at the same level, so
        // numbering has to run on an already sorted subquery.
        sb.append("SELECT * FROM (SELECT temp.*,ROWNUM RN FROM ( select a.LEAVE_INST_ID,a.LEAVE_ASK_TIME,a.LEAVE_DESC,"
        		+ "a.LEAVE_TYPE,a.ADMIN_STATUS,a.LEAVE_BEGIN_TIME,a.LEAVE_END_TIME,b.ATD_OBJ_NAME,c.TEAM_ID "
        		+ "FROM tab_atd_leave_inst a,tab_obj_atd_obj b,tab_obj_team_obj_rela c where a.ATD_OBJ_ID=c.ATD_OBJ_ID "
        		+ "and a.ATD_OBJ_ID = b.ATD_OBJ_ID and c.TEAM_ID = #{TEAM_ID} ");
        // Each optional filter is appended only when its key is non-empty, so a missing or empty
        // value widens the search instead of matching empty columns.
        if (!StringUtils.isEmpty(para.getString("ADMIN_STATUS"))) {
        	sb.append(" and a.ADMIN_STATUS = #{ADMIN_STATUS}");
        }
        if (!StringUtils.isEmpty(para.getString("ATD_OBJ_NAME"))) {
        	// LIKE gets the value exactly as passed, so a partial name match needs the caller to
        	// include % wildcards; without them it acts as equality.
        	sb.append(" and b.ATD_OBJ_NAME like #{ATD_OBJ_NAME}");
        }
        if(!StringUtils.isEmpty(para.getString("LEAVE_BEGIN_TIME"))){
        	// Both sides go through to_date, so the bound value must follow yyyy-mm-dd hh24:mi:ss
        	// or the query fails. Both bounds are inclusive.
        	sb.append(" and to_date(a.LEAVE_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')>=to_date(#{LEAVE_BEGIN_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        if(!StringUtils.isEmpty(para.getString("LEAVE_END_TIME"))){
        	sb.append(" and to_date(a.LEAVE_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')<=to_date(#{LEAVE_END_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        // With PAGE_NUMBER 3 and PAGE_SIZE 10, the inner query keeps ROWNUM 1 to 30 and the outer
        // keeps RN above 20, which gives rows 21 to 30. PAGE_NUMBER 1 gives rows 1 to PAGE_SIZE.
        sb.append(" ORDER BY a.LEAVE_INST_ID desc) temp WHERE ROWNUM <=(#{PAGE_NUMBER}*#{PAGE_SIZE})) "
	        	+ "WHERE RN>((#{PAGE_NUMBER}-1)*#{PAGE_SIZE})");
		return getBasicDao().executeSelect(sb.toString(),para);
	}
	
	/**
	 * Reads every column of one leave request plus the applicant name. Because of the inner join,
	 * a request whose ATD_OBJ_ID has no tab_obj_atd_obj row returns nothing.
	 */
	public Map<String,Object> getLeaveDetail(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
		sb.append(" select a.*,b.ATD_OBJ_NAME FROM tab_atd_leave_inst a,tab_obj_atd_obj b "
				+ " where a.ATD_OBJ_ID = b.ATD_OBJ_ID and a.LEAVE_INST_ID = #{LEAVE_INST_ID}");
		return getBasicDao().executeSelectOne(sb.toString(),para);
	}
	
	/**
	 * Writes a decision on one leave request: the status, the approver id (kept in the
	 * REPUNCH_ADMIN_ID column), the remark, and UPDATED_TIME from the database clock. Returns the
	 * number of affected rows, which is 0 for an unknown id.
	 */
	public int updateAdminStatus(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("update tab_atd_leave_inst set ADMIN_STATUS = #{ADMIN_STATUS},"
        		+ "REPUNCH_ADMIN_ID = #{REPUNCH_ADMIN_ID},ADMIN_DESC = #{ADMIN_DESC},"
        		+ "UPDATED_TIME = sysdate where LEAVE_INST_ID = #{LEAVE_INST_ID}");
		return getBasicDao().executeUpdate(sb.toString(), para);
	}
	
	/**
	 * Sets PUNCH_STATUS on the attendance records tied to a request. Each non-empty key among
	 * LEAVE_INST_ID, REPUNCH_INST_ID, OUTWORK_INST_ID and ERRAND_INST_ID, checked in that order,
	 * appends its own where clause. The caller therefore supplies the id for the one request kind
	 * being handled.
	 */
	public int updateRecordStatus(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("update tab_atd_record_inst set PUNCH_STATUS = #{PUNCH_STATUS}");
        if(!StringUtils.isEmpty(para.getString("LEAVE_INST_ID"))){
        	sb.append("  where LEAVE_INST_ID = #{LEAVE_INST_ID}");
        }
        if(!StringUtils.isEmpty(para.getString("REPUNCH_INST_ID"))){
        	sb.append("  where REPUNCH_INST_ID = #{REPUNCH_INST_ID}");
        }
        if(!StringUtils.isEmpty(para.getString("OUTWORK_INST_ID"))){
        	sb.append("  where OUTWORK_INST_ID = #{OUTWORK_INST_ID}");
        }
        if(!StringUtils.isEmpty(para.getString("ERRAND_INST_ID"))){
        	sb.append("  where ERRAND_INST_ID = #{ERRAND_INST_ID}");
        }
		return getBasicDao().executeUpdate(sb.toString(), para);
	}
	
	/**
	 * Uses the same paging and filter scheme as getLeaveList, filtered on REPUNCH_ASK_TIME. Rows
	 * here are ordered by REPUNCH_INST_ID ascending, so page 1 holds the lowest ids.
	 */
	public List<Map<String,Object>> getRePunchList(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM (SELECT temp.*,ROWNUM RN FROM (  select a.REPUNCH_ASK_TIME,"
        		+ "a.REPUNCH_INST_ID,a.REPUNCH_TIME,a.TASK_ID,a.LOCATION_NAME,"
        		+ "a.REPUNCH_LOCATION,a.ADMIN_STATUS,b.ATD_OBJ_NAME,c.TEAM_ID "
        		+ "FROM tab_atd_repunch_inst a,tab_obj_atd_obj b,tab_obj_team_obj_rela c where a.ATD_OBJ_ID = b.ATD_OBJ_ID "
        		+ "and a.ATD_OBJ_ID = c.ATD_OBJ_ID and c.TEAM_ID = #{TEAM_ID} ");
        if (!StringUtils.isEmpty(para.getString("ADMIN_STATUS"))) {
        	sb.append(" and a.ADMIN_STATUS = #{ADMIN_STATUS}");
        }  
        if (!StringUtils.isEmpty(para.getString("ATD_OBJ_NAME"))) {
        	sb.append(" and b.ATD_OBJ_NAME like #{ATD_OBJ_NAME}");
        }
        if(!StringUtils.isEmpty(para.getString("REPUNCH_BEGIN_TIME"))){
        	sb.append(" and to_date(a.REPUNCH_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')>=to_date(#{REPUNCH_BEGIN_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        if(!StringUtils.isEmpty(para.getString("REPUNCH_END_TIME"))){
        	sb.append(" and to_date(a.REPUNCH_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')<=to_date(#{REPUNCH_END_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        sb.append(" ORDER BY a.REPUNCH_INST_ID) temp WHERE ROWNUM <=(#{PAGE_NUMBER}*#{PAGE_SIZE})) "
	        	+ "WHERE RN>((#{PAGE_NUMBER}-1)*#{PAGE_SIZE})");
		return getBasicDao().executeSelect(sb.toString(),para);
	}
	
	/**
	 * Reads one re-punch request by REPUNCH_INST_ID, with the applicant name.
	 */
	public Map<String,Object> getRePunchDetail(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
		sb.append("select a.*,b.ATD_OBJ_NAME FROM tab_atd_repunch_inst a,tab_obj_atd_obj b "
				+ "where a.ATD_OBJ_ID = b.ATD_OBJ_ID and a.REPUNCH_INST_ID = #{REPUNCH_INST_ID}");
		return getBasicDao().executeSelectOne(sb.toString(), para);
	}
	
	/**
	 * Writes the same decision columns as updateAdminStatus, but to tab_atd_repunch_inst.
	 */
	public int updateRePunchStatus(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append(" update tab_atd_repunch_inst set ADMIN_STATUS = #{ADMIN_STATUS},"
        		+ "REPUNCH_ADMIN_ID = #{REPUNCH_ADMIN_ID},ADMIN_DESC = #{ADMIN_DESC},"
        		+ "UPDATED_TIME = sysdate where REPUNCH_INST_ID = #{REPUNCH_INST_ID}");
		return getBasicDao().executeUpdate(sb.toString(), para);
	}
	
	/**
	 * Looks up a display name by ATD_OBJ_ID. The key is the lowercase adminId, unlike the
	 * upper-case keys used elsewhere, so callers must set that exact key.
	 */
	public Map<String,Object> getAdminName(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
		sb.append("select ATD_OBJ_NAME FROM tab_obj_atd_obj where ATD_OBJ_ID = #{adminId}");
		return getBasicDao().executeSelectOne(sb.toString(), para);
	}
	
	/**
	 * Lists outwork requests with all their columns, filtered on OUTWORK_ASK_TIME and paged by
	 * highest OUTWORK_INST_ID first, in the same way as getLeaveList.
	 */
	public List<Map<String,Object>> getFieldPunchList(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM (SELECT temp.*,ROWNUM RN FROM ( select a.*,b.ATD_OBJ_NAME,c.TEAM_ID "
        		+ "FROM TAB_ATD_OUTWORK_INST a,tab_obj_atd_obj b,tab_obj_team_obj_rela c "
        		+ "where a.ATD_OBJ_ID=c.ATD_OBJ_ID and a.ATD_OBJ_ID = b.ATD_OBJ_ID and c.TEAM_ID = #{TEAM_ID} ");
        if (!StringUtils.isEmpty(para.getString("ADMIN_STATUS"))) {
        	sb.append(" and a.ADMIN_STATUS = #{ADMIN_STATUS}");
        } 
        if (!StringUtils.isEmpty(para.getString("ATD_OBJ_NAME"))) {
        	sb.append(" and b.ATD_OBJ_NAME like #{ATD_OBJ_NAME}");
        }
        if(!StringUtils.isEmpty(para.getString("OUTWORK_BEGIN_TIME"))){
        	sb.append(" and to_date(a.OUTWORK_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')>=to_date(#{OUTWORK_BEGIN_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        if(!StringUtils.isEmpty(para.getString("OUTWORK_END_TIME"))){
        	sb.append(" and to_date(a.OUTWORK_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')<=to_date(#{OUTWORK_END_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        sb.append(" ORDER BY a.OUTWORK_INST_ID desc ) temp WHERE ROWNUM <=(#{PAGE_NUMBER}*#{PAGE_SIZE})) "
        		+ "WHERE RN>((#{PAGE_NUMBER}-1)*#{PAGE_SIZE})");
		return getBasicDao().executeSelect(sb.toString(),para);
	}
	
	/**
	 * Reads one outwork request by OUTWORK_INST_ID, with the applicant name.
	 */
	public Map<String,Object> getFeildPunchDetail(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
		sb.append(" select a.*,b.ATD_OBJ_NAME FROM TAB_ATD_OUTWORK_INST a,tab_obj_atd_obj b  "
				+ "where a.ATD_OBJ_ID = b.ATD_OBJ_ID and a.OUTWORK_INST_ID = #{OUTWORK_INST_ID}");
		return getBasicDao().executeSelectOne(sb.toString(), para);
	}
	
	public int updateFieldPunchStatus(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("update tab_atd_outwork_inst set ADMIN_STATUS = #{ADMIN_STATUS},"
        		+ "REPUNCH_ADMIN_ID = #{REPUNCH_ADMIN_ID},ADMIN_DESC = #{ADMIN_DESC},"
        		+ "UPDATED_TIME = sysdate where OUTWORK_INST_ID = #{OUTWORK_INST_ID}");
		return getBasicDao().executeUpdate(sb.toString(), para);
	}
	
	/**
	 * Lists errand requests, paged and filtered like getFieldPunchList but on ERRAND_ASK_TIME and
	 * ERRAND_INST_ID.
	 */
	public List<Map<String,Object>> getErrandList(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM (SELECT temp.*,ROWNUM RN FROM ( select a.*,b.ATD_OBJ_NAME,c.TEAM_ID "
        		+ "FROM tab_atd_errand_inst a,tab_obj_atd_obj b,tab_obj_team_obj_rela c "
        		+ "where a.ATD_OBJ_ID=c.ATD_OBJ_ID and a.ATD_OBJ_ID = b.ATD_OBJ_ID and c.TEAM_ID = #{TEAM_ID} ");
        if (!StringUtils.isEmpty(para.getString("ADMIN_STATUS"))) {
        	sb.append(" and a.ADMIN_STATUS = #{ADMIN_STATUS}");
        }
        if (!StringUtils.isEmpty(para.getString("ATD_OBJ_NAME"))) {
        	sb.append(" and b.ATD_OBJ_NAME like #{ATD_OBJ_NAME}");
        }
        if(!StringUtils.isEmpty(para.getString("ERRAND_BEGIN_TIME"))){
        	sb.append(" and to_date(a.ERRAND_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')>=to_date(#{ERRAND_BEGIN_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        if(!StringUtils.isEmpty(para.getString("ERRAND_END_TIME"))){
        	sb.append(" and to_date(a.ERRAND_ASK_TIME,'yyyy-mm-dd hh24:mi:ss')<=to_date(#{ERRAND_END_TIME},'yyyy-mm-dd hh24:mi:ss')");
        }
        sb.append(" ORDER BY a.ERRAND_INST_ID desc) temp WHERE ROWNUM <=(#{PAGE_NUMBER}*#{PAGE_SIZE})) "
	        	+ "WHERE RN>((#{PAGE_NUMBER}-1)*#{PAGE_SIZE})");
		return getBasicDao().executeSelect(sb.toString(),para);
	}
	
	public Map<String,Object> getErrandDetail(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
		sb.append(" select a.*,b.ATD_OBJ_NAME FROM tab_atd_errand_inst a,tab_obj_atd_obj b  "
				+ "where a.ATD_OBJ_ID = b.ATD_OBJ_ID and a.ERRAND_INST_ID = #{ERRAND_INST_ID}");
		return getBasicDao().executeSelectOne(sb.toString(), para);
	}
	
	public int updateErrandStatus(IData para) throws Exception{
		StringBuilder sb = new StringBuilder();
        sb.append("update tab_atd_errand_inst set ADMIN_STATUS = #{ADMIN_STATUS},"
        		+ "REPUNCH_ADMIN_ID = #{REPUNCH_ADMIN_ID},ADMIN_DESC = #{ADMIN_DESC},"
        		+ "UPDATED_TIME = sysdate where ERRAND_INST_ID = #{ERRAND_INST_ID}");
		return getBasicDao().executeUpdate(sb.toString(), para);
	}


}
