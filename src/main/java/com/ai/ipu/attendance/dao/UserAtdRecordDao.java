/*
 * Reads one employee's records from TAB_ATD_RECORD_INST for a time window, and offers two pure
 * helpers for counting days and classifying half days. The three queries take atd_obj_id,
 * start_time and end_time keys in a JMap and run them through the inherited dao. On any failure
 * they log and return null instead of throwing. Each closes all sessions through
 * SqlSessionManager.closeAll in finally.
 */
package com.ai.ipu.attendance.dao;

import com.ai.ipu.data.JMap;
import com.ai.ipu.database.conn.SqlSessionManager;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class UserAtdRecordDao extends CommonDao {
	public static final Logger log = Logger.getLogger(UserAtdRecordDao.class);

	
	public UserAtdRecordDao(String connName) throws IOException {
		super(connName);
	}

	/**
	 * 查询员工当月签到详情
	 */
    public List<Map<String, Object>> queryAttendanceDateList(JMap params) {
    	try{
    		String sql = "SELECT RECORD_ID, PUNCH_TIME, ON_PUNCH_TIME from TAB_ATD_RECORD_INST"
        			+ " WHERE ATD_OBJ_ID=#{atd_obj_id} and PUNCH_STATUS=#{punch_status} "
        			+ "and (ON_PUNCH_TIME>=#{start_time} and ON_PUNCH_TIME<=#{end_time}) ORDER BY ON_PUNCH_TIME";
    		List<Map<String, Object>> result = dao.executeSelect(sql, params);
    		return result;
    	}catch(Exception e){
    		log.error(e.getMessage(), e);
    		return null;
    	}finally{
    		SqlSessionManager.closeAll();
    	}
    }

    /**
     * 查询员工当月考勤情况
     */
    public List<Map<String, Object>> queryAtdRecordStatus(JMap params) {
    	try{
    		// Returns one row per status found in the window, with its count. A status with no
    		// records is absent from the result, not listed as zero.
    		String sql = "SELECT PUNCH_STATUS, COUNT(*) as PUNCH_COUNT FROM TAB_ATD_RECORD_INST "
        			+ "where ATD_OBJ_ID=#{atd_obj_id} and ON_PUNCH_TIME>=#{start_time} and "
        			+ "ON_PUNCH_TIME<=#{end_time} GROUP BY PUNCH_STATUS";
    		List<Map<String, Object>> result = dao.executeSelect(sql, params);
    		return result;
    	}catch(Exception e){
    		log.error(e.getMessage(), e);
    		return null;
    	}finally{
    		SqlSessionManager.closeAll();
    	}
    }

	/**
	 * 计算两个日期之间的天数（含首尾）
	 */
	public int sumDayGap(String startDay, String endDay) {

		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date endDate = fmt.parse(endDay);
			Date startDate = fmt.parse(startDay);
			// Divides the millisecond difference by 86,400,000 and adds 1 so that both ends are
			// counted. Equal dates give 1 and consecutive dates give 2. An unparsable input
			// returns 0.
			int days = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 3600 * 24)) + 1;
			return days;
		} catch (ParseException e) {
			log.debug(e.getMessage());
			return 0;
		}

	}
	
	  
    /**
     * 查询时间段内有考勤记录的日期（去重）
     */
    public List<Map<String, Object>> queryUnAttendanceDateList(JMap params) {
    	try{
    		// In Oracle, substr from position 0 acts as from 1, so the first ten characters (the
    		// yyyy-MM-dd part) are kept. DISTINCT then merges several punches on the same day into
    		// one row.
    		String sql = "SELECT DISTINCT substr(ON_PUNCH_TIME, 0, 10) AS ON_PUNCH_TIME from TAB_ATD_RECORD_INST"
        			+ " WHERE ON_PUNCH_TIME>=#{start_time} and ON_PUNCH_TIME<=#{end_time}"
        			+ " and ATD_OBJ_ID=#{atd_obj_id} ORDER BY ON_PUNCH_TIME";
    		List<Map<String, Object>> result = dao.executeSelect(sql, params);
    		return result;
    	}catch(Exception e){
    		log.error(e.getMessage(), e);
    		return null;
    	}finally{
    		SqlSessionManager.closeAll();
    	}
    }

    /**
     * 是否是上午或下午
     *
     * @param time
     * @return M为上午，A为下午，其他为null
     */
    public String getDayId(String time) {
        String dayId = null;
        // Plain string comparison works only for zero-padded HH:mm:ss text. Exactly 12:00:00
        // counts as morning, and any other format falls through to null.
        if (time.compareTo("00:00:00") >= 0 && time.compareTo("12:00:00") <= 0) {
            dayId = "M";
        } else if (time.compareTo("12:00:00") > 0 && time.compareTo("23:59:59") <= 0) {
            dayId = "A";
        }
        return dayId;
    }
	
}
