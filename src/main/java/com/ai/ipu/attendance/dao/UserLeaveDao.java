/*
 * Stores and looks up the links between a user's attendance records and leave or errand requests.
 * The update methods write a leave or errand instance ID onto TAB_ATD_RECORD_INST rows and return
 * the number of rows changed. Rows are chosen either by user and an inclusive ON_PUNCH_TIME window
 * or by a single RECORD_ID. The lookup methods find records, or leave, errand, repunch and outwork
 * requests in ADMIN_STATUS W or A, that fall within a time window. The record methods expect the
 * lower-case keys atd_obj_id, beginTime and endTime. The request lookups expect ATD_OBJ_ID,
 * LEAVE_BEGIN_TIME and LEAVE_END_TIME.
 */
package com.ai.ipu.attendance.dao;

import com.ai.ipu.data.JMap;
import com.ai.ipu.database.conn.SqlSessionManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 用户请假相关
 */
public class UserLeaveDao extends CommonDao {

    public UserLeaveDao(String connName) throws IOException {
        super(connName);
    }

    /**
     * 修改record_inst表中申请的leave_inst_id
     *
     * @param params
     * @return
     * @throws Exception
     */
    public int updateLeaveInstId(JMap params) throws Exception {
        StringBuilder sql = new StringBuilder();
        // Every record of the user whose ON_PUNCH_TIME lies in [beginTime, endTime], both ends
        // inclusive, gets the same LEAVE_INST_ID, so a window covering several punches tags them
        // all. The result is the count of changed rows, 0 when none fall in the window. Exceptions
        // propagate to the caller.
        sql.append("update TAB_ATD_RECORD_INST set LEAVE_INST_ID=#{leave_inst_id} WHERE ATD_OBJ_ID=#{atd_obj_id} and ON_PUNCH_TIME >= #{beginTime} AND ON_PUNCH_TIME <= #{endTime}");
        return super.getBasicDao().executeUpdate(sql.toString(), params);
    }

    /**
     * 修改record_inst表中申请的errand_inst_id
     *
     * @param params
     * @return
     * @throws Exception
     */
    public int updateErrAndInstId(JMap params) throws Exception {
        StringBuilder sql = new StringBuilder();
        // Same inclusive window rule as updateLeaveInstId, writing ERRAND_INST_ID instead.
        sql.append("update TAB_ATD_RECORD_INST set ERRAND_INST_ID=#{errand_inst_id} WHERE ATD_OBJ_ID=#{atd_obj_id} and ON_PUNCH_TIME >= #{beginTime} AND ON_PUNCH_TIME <= #{endTime}");
        return super.getBasicDao().executeUpdate(sql.toString(), params);
    }

    /**
     * 根据记录ID修改record_inst表中申请的leave_inst_id
     *
     * @param params
     * @return
     * @throws Exception
     */
    public int updateLeaveInstIdByTaskType(JMap params) throws Exception {
        StringBuilder sql = new StringBuilder();
        // Unlike updateLeaveInstId, only the row with this RECORD_ID changes.
        // selectRecordIdByTaskType is the method here that yields such an ID for one task type
        // inside a window.
        sql.append("update TAB_ATD_RECORD_INST set LEAVE_INST_ID=#{leave_inst_id} WHERE RECORD_ID=#{recordId}");
        return super.getBasicDao().executeUpdate(sql.toString(), params);
    }

    /**
     * 根据记录ID修改record_inst表中申请的errand_inst_id
     *
     * @param params
     * @return
     * @throws Exception
     */
    public int updateErrAndInstIdByTaskType(JMap params) throws Exception {
        StringBuilder sql = new StringBuilder();
        sql.append("update TAB_ATD_RECORD_INST set ERRAND_INST_ID=#{errand_inst_id} WHERE RECORD_ID=#{recordId}");
        return super.getBasicDao().executeUpdate(sql.toString(), params);
    }

    /**
     * 根据任务类型查询考勤记录ID
     *
     * @param params
     * @return
     */
    public String selectRecordIdByTaskType(JMap params) {
        // The join keeps only records whose task has ATD_TASK_TYPE equal to the taskTpye key,
        // which must be spelled exactly so in the params map.
        String sql = "SELECT a.RECORD_ID FROM TAB_OBJ_ATD_TASK b, TAB_ATD_RECORD_INST a WHERE a.ATD_OBJ_ID=#{atd_obj_id} and a.ON_PUNCH_TIME >= #{beginTime} AND a.ON_PUNCH_TIME <= #{endTime} and b.ATD_TASK_ID=a.ATD_TASK_ID and b.ATD_TASK_TYPE=#{taskTpye}";
        try {
            // Any exception from the query is logged at debug level, and the method returns null
            // instead of throwing.
            Map<String, Object> resultList = dao.executeSelectOne(sql, params);
            return String.valueOf(resultList.get("RECORD_ID"));
        } catch (Exception e) {
            log.debug(e.getMessage());
            return null;
        }
    }

    /**
     * 查询用户某段时间内的打卡记录
     *
     * @param params
     * @return
     * @throws Exception
     */
    public List<Map<String, Object>> queryRecoreInst(JMap params) throws Exception {
        StringBuilder sql = new StringBuilder();
        // Adds the task's ATD_TASK_TYPE to every record column so callers can tell punch kinds
        // apart. Records whose ATD_TASK_ID has no task row are dropped by the inner join.
        sql.append("select a.*, b.ATD_TASK_TYPE from TAB_ATD_RECORD_INST a, TAB_OBJ_ATD_TASK b WHERE a.ATD_OBJ_ID=#{atd_obj_id} and a.ON_PUNCH_TIME >= #{beginTime} AND a.ON_PUNCH_TIME <= #{endTime} AND a.ATD_TASK_ID=b.ATD_TASK_ID");
        return super.getBasicDao().executeSelect(sql.toString(), params);
    }

    /**
     * 查询用户某段时间内已请的假或未销假的请假记录
     *
     * @param params
     * @return
     */
    public List<Map<String, Object>> queryLeaveByIdAndTime(JMap params) {
        try {
            // Matches requests whose span contains LEAVE_BEGIN_TIME, contains LEAVE_END_TIME or lies
            // inside the two, bounds inclusive. Only rows with ADMIN_STATUS W or A are returned.
            String sql = "SELECT * from TAB_ATD_LEAVE_INST WHERE ATD_OBJ_ID=#{ATD_OBJ_ID} and ((LEAVE_BEGIN_TIME<=#{LEAVE_BEGIN_TIME} and LEAVE_END_TIME>=#{LEAVE_BEGIN_TIME}) or (LEAVE_BEGIN_TIME<=#{LEAVE_END_TIME} and LEAVE_END_TIME>=#{LEAVE_END_TIME}) or (LEAVE_BEGIN_TIME>=#{LEAVE_BEGIN_TIME} and LEAVE_END_TIME<=#{LEAVE_END_TIME})) and ADMIN_STATUS in ('W', 'A')";
            // A failure is logged and yields null rather than an empty list, so callers have to
            // handle both.
            List<Map<String, Object>> result = this.dao.executeSelect(sql, params);
            return result;
        } catch (Exception e) {
            log.debug(e.getMessage());
            return null;
        } finally {
            // closeAll runs in finally, after the result or null has been chosen, on both success
            // and failure.
            SqlSessionManager.closeAll();
        }
    }

    /**
     * 查询用户某段时间内已请的出差或未销差的出差记录
     *
     * @param params
     * @return
     */
    public List<Map<String, Object>> queryErrAndByIdAndTime(JMap params) {
        try {
            // Same three-way overlap test as the leave query, applied to ERRAND_BEGIN_TIME and
            // ERRAND_END_TIME but still bound to the LEAVE_BEGIN_TIME and LEAVE_END_TIME keys. For
            // a window of 09:00 to 18:00, an errand of 08:00 to 10:00 matches through the first
            // case, and one of 10:00 to 11:00 matches through the third.
            String sql = "SELECT * from TAB_ATD_ERRAND_INST WHERE ATD_OBJ_ID=#{ATD_OBJ_ID} and ((ERRAND_BEGIN_TIME<=#{LEAVE_BEGIN_TIME} and ERRAND_END_TIME>=#{LEAVE_BEGIN_TIME}) or (ERRAND_BEGIN_TIME<=#{LEAVE_END_TIME} and ERRAND_END_TIME>=#{LEAVE_END_TIME}) or (ERRAND_BEGIN_TIME>=#{LEAVE_BEGIN_TIME} and ERRAND_END_TIME<=#{LEAVE_END_TIME})) and ADMIN_STATUS in ('W', 'A')";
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
     * 查询用户某段时间内已补打卡或未处理的补打卡记录
     *
     * @param params
     * @return
     */
    public List<Map<String, Object>> queryRepunchByIdAndTime(JMap params) {
        try {
            // A repunch is a single instant, so it matches when REPUNCH_TIME lies in
            // [LEAVE_BEGIN_TIME, LEAVE_END_TIME], both ends inclusive.
            String sql = "SELECT * from tab_atd_repunch_inst WHERE ATD_OBJ_ID=#{ATD_OBJ_ID} and ((REPUNCH_TIME>=#{LEAVE_BEGIN_TIME} and REPUNCH_TIME<=#{LEAVE_END_TIME})) and ADMIN_STATUS in ('W', 'A')";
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
     * 查询用户某段时间内已补外勤或未处理的外勤记录
     *
     * @param params
     * @return
     */
    public List<Map<String, Object>> queryOutworkByIdAndTime(JMap params) {
        try {
            // Same inclusive point-in-window test, applied to OUTWORK_ASK_TIME.
            String sql = "SELECT * from TAB_ATD_OUTWORK_INST WHERE ATD_OBJ_ID=#{ATD_OBJ_ID} and ((OUTWORK_ASK_TIME>=#{LEAVE_BEGIN_TIME} and OUTWORK_ASK_TIME<=#{LEAVE_END_TIME})) and ADMIN_STATUS in ('W', 'A')";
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
