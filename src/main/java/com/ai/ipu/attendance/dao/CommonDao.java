/*
 * Data-access helpers over the base DAO: reading a sequence, date arithmetic on yyyy-MM-dd strings
 * and on the current clock, and single-table insert, update and select built from map keys. Keys
 * become column names and values are bound through #{...} placeholders. Update and select share
 * one where builder that fills the same parameter map. Every date method makes its own
 * SimpleDateFormat per call.
 */
package com.ai.ipu.attendance.dao;

import com.ai.ipu.attendance.util.Constant;
import com.ai.ipu.attendance.util.WorkDays;
import com.ai.ipu.data.JMap;
import com.ai.ipu.database.dao.impl.AbstractBizDao;
import com.ailk.common.data.IData;
import com.ailk.common.data.impl.DataMap;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 公共DAO：序列、日期计算及按条件的单表增改查
 */
public class CommonDao extends AbstractBizDao {
	protected static final Logger log = Logger.getLogger(CommonDao.class);

	public CommonDao(String connName) throws IOException {
		super(connName);
	}

	/**
	 * 取序列的下一个值，失败时返回-1
	 */
	public int getSequence(String seqName) {
		try {
			// Reads the one column of the one returned row, whatever its label. Any failure,
			// including an unknown sequence, gives -1.
			Map<String, Object> result = this.getBasicDao().executeSelectOne("select " + seqName + ".nextval from dual");
			return ((Number) result.values().iterator().next()).intValue();
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return -1;
		}
	}

	/**
	 * 按格式取当前时间
	 */
	public String getDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/**
	 * 日期加减天数
	 *
	 * @param date 以yyyy-MM-dd开头的日期或时间
	 * @return yyyy-MM-dd格式的日期
	 */
	public String addDate(String date, int days) throws ParseException {
		Calendar cale = Calendar.getInstance();
		cale.setTime(stringToDate(date));
		// Parsing ignores text after the date, so the time of day is dropped. Calendar rolls into
		// the next month, e.g. the 30th plus 3 in a 31-day month gives the 2nd.
		cale.add(Calendar.DATE, days);
		return getdate(cale.getTime());
	}

	/**
	 * 服务器当前时间比客户端时间晚的分钟数，两者均为yyyy-MM-dd HH:mm:ss格式
	 */
	public int getTimeDiff(String clientTime, String serverTime) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(Constant.SIMPLE_DATETIME_FORMAT);
		// Integer division truncates toward zero: a 90-second gap gives 1, and minus 90 seconds
		// gives -1.
		return (int) ((format.parse(serverTime).getTime() - format.parse(clientTime).getTime()) / (1000 * 60));
	}

	/**
	 * yyyy-MM-dd格式的文本转日期
	 */
	public Date stringToDate(String date) throws ParseException {
		return new SimpleDateFormat(Constant.SIMPLE_DATE_FORMAT).parse(date);
	}

	/**
	 * 两个日期相差的天数
	 */
	public int getDiffDays(Date beginDate, Date endDate) {
		// Rounding a double absorbs 23- or 25-hour days around daylight saving. For example, 47
		// hours gives 2, where integer division would give 1.
		return (int) Math.round((endDate.getTime() - beginDate.getTime()) / (1000 * 3600 * 24.0));
	}

	/**
	 * 单表新增，row的key为列名
	 */
	public int insert(String table, JMap row) throws Exception {
		StringBuilder columns = new StringBuilder();
		StringBuilder values = new StringBuilder();
		for (String key : row.keySet()) {
			columns.append(columns.length() > 0 ? "," : "").append(key);
			// Keys A and B give (A,B) values (#{A},#{B}), so the row map itself serves as the
			// parameter source.
			values.append(values.length() > 0 ? "," : "").append("#{").append(key).append("}");
		}
		String sql = "insert into " + table + " (" + columns + ") values (" + values + ")";
		return this.getBasicDao().executeInsert(sql, row);
	}

	/**
	 * 单表按条件修改，set与cond的key均为列名
	 */
	public int updateByCond(String table, JMap set, JMap cond) throws Exception {
		IData param = new DataMap();
		StringBuilder sql = new StringBuilder("update " + table + " set ");
		String split = "";
		for (String key : set.keySet()) {
			// The SET_ and COND_ prefixes let one column appear in both maps without its two
			// values overwriting each other in param.
			sql.append(split).append(key).append(" = #{SET_").append(key).append("}");
			param.put("SET_" + key, set.get(key));
			split = ",";
		}
		// An empty cond adds no where clause, so every row is updated; selectByCond likewise
		// returns the whole table.
		sql.append(where(cond, param));
		return this.getBasicDao().executeUpdate(sql.toString(), param);
	}

	/**
	 * 单表按条件查询，cond的key为列名
	 */
	public List<Map<String, Object>> selectByCond(String table, JMap cond) throws Exception {
		IData param = new DataMap();
		return this.getBasicDao().executeSelect("select * from " + table + where(cond, param), param);
	}

	private String where(JMap cond, IData param) {
		StringBuilder sql = new StringBuilder();
		for (String key : cond.keySet()) {
			// Conditions are equalities joined by and, e.g. keys A and B give where A = #{COND_A}
			// and B = #{COND_B}.
			sql.append(sql.length() > 0 ? " and " : " where ").append(key).append(" = #{COND_").append(key).append("}");
			param.put("COND_" + key, cond.get(key));
		}
		return sql.toString();
	}

	/**
	 * 取yyyy-MM-dd格式日期的星期名称
	 */
	public String getWeek(String day) throws ParseException {
		return new SimpleDateFormat(Constant.SIMPLE_WEEK_FORMAT).format(stringToDate(day));
	}

	/**
	 * 两个日期之间的每一天（含首尾），yyyy-MM-dd格式
	 */
	public List<String> queryData(String beginDate, String endDate) throws ParseException {
		return WorkDays.getDays(beginDate, endDate);
	}

	/**
	 * 本周第一天（星期一）
	 */
	public Date getBeginDayOfWeek() {
		Calendar cale = Calendar.getInstance();
		int dayOfWeek = cale.get(Calendar.DAY_OF_WEEK);
		// Calendar counts Sunday as 1 and Monday as 2. So Wednesday (4) steps back 2, and Sunday
		// steps back 6 to the Monday before. The time of day stays that of now.
		cale.add(Calendar.DATE, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
		return cale.getTime();
	}

	/**
	 * 本周最后一天（星期日）
	 */
	public Date getEndDayOfWeek() {
		Calendar cale = Calendar.getInstance();
		cale.setTime(getBeginDayOfWeek());
		cale.add(Calendar.DATE, 6);
		return cale.getTime();
	}

	/**
	 * 本月第一天
	 */
	public Date getBeginDayOfMonth() {
		Calendar cale = Calendar.getInstance();
		cale.set(Calendar.DAY_OF_MONTH, 1);
		return cale.getTime();
	}

	/**
	 * 本月最后一天
	 */
	public Date getEndDayOfMonth() {
		Calendar cale = Calendar.getInstance();
		// The result keeps the current time of day; getActualMaximum follows month length and leap
		// years.
		cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
		return cale.getTime();
	}

	/**
	 * 日期转yyyy-MM-dd格式文本
	 */
	public String getdate(Date date) {
		return new SimpleDateFormat(Constant.SIMPLE_DATE_FORMAT).format(date);
	}
}
