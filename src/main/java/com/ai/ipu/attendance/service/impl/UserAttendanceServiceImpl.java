/*
 * Answers three attendance queries for one user over a requested date range, each through a
 * UserAtdRecordDao taken from IpuDaoManager for db_druid. All three clamp the end date to the
 * current date and return an empty response when the range is reversed. They pass the DAO a start
 * bound at addDate offset 0 and an end bound at offset 1. getAtdRecordNum turns per-status punch
 * counts into totals, getAttendanceDateList lists one status's records with same-day pairs merged,
 * and getUnAttendanceDateList lists the days from queryData that no record matches. Any exception
 * is logged and the method returns null.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.UserAtdRecordDao;
import com.ai.ipu.attendance.dto.req.useratd.UserAtdRecordStatusReq;
import com.ai.ipu.attendance.dto.resp.useratd.GetAttendanceDateListResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetUnAttendanceDateListResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserAtdRecordNumsResp;
import com.ai.ipu.attendance.dto.vo.useratd.AttendanceDateVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserAtdRecordNumsVo;
import com.ai.ipu.attendance.service.UserAttendanceService;
import com.ai.ipu.data.JMap;
import com.ai.ipu.data.impl.JsonMap;
import com.ai.ipu.database.dao.IpuDaoManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class UserAttendanceServiceImpl implements UserAttendanceService {

    /**
     * Shared log4j logger that every catch block below writes to before returning null.
     */
    public static final Logger log = Logger.getLogger(UserAttendanceServiceImpl.class);

    /**
     * 用户考勤状况查询一:查询指定时间段内用户考勤统计数量
     *
     * @param req 传入查询指定时间段参数
     * @return UserAtdRecordNumsResp 返回查询到的考勤统计数量
     */
    @Override
    public UserAtdRecordNumsResp getAtdRecordNum(UserAtdRecordStatusReq req) {
        UserAtdRecordNumsResp userAtdRecordNumsResp = new UserAtdRecordNumsResp();
        UserAtdRecordDao dao = null;
        try {
            dao = IpuDaoManager.takeDao(UserAtdRecordDao.class, "db_druid");
            // 获取当前时间
            String nowTime = dao.getDate("yyyy-MM-dd");
            // 获取起始日期
            String startTime = dao.addDate(req.getStartTime(), 0);
            // 获取结束日期
            String endTime = dao.addDate(req.getEndTime(), 0);
            // 结束日期不超过当前日期
            if (endTime.compareTo(nowTime) >= 0) {
                // The comparison is lexicographic on strings, so it follows calendar order only
                // when both sides share a zero-padded form like the yyyy-MM-dd used for nowTime;
                // an end date of today or later becomes today.
                endTime = nowTime;
            }
            if (endTime.compareTo(startTime) < 0) {
                // A start after the clamped end, such as a range lying wholly in the future,
                // yields a response whose VO was never set, not null.
                return userAtdRecordNumsResp;
            }


            // 定义一个map，存放查询参数
            final JMap params = new JsonMap();
            params.put("start_time", startTime);
            // end_time uses addDate offset 1 while start_time keeps offset 0; the other two
            // queries use the same pair of offsets, so a change here should be matched there.
            params.put("end_time", dao.addDate(endTime, 1));
            params.put("atd_obj_id", req.getAtdObj().getObjId());
            // 调用dao层考勤状态查询方法
            List<Map<String, Object>> resultList = dao.queryAtdRecordStatus(params);

            // 表实例化
            UserAtdRecordNumsVo userAtdRecordNumsVo = new UserAtdRecordNumsVo();

            // sumSize adds PUNCH_COUNT from every row, including rows whose PUNCH_STATUS matches
            // none of the six letters below.
            int sumSize = 0;
            for (int i = 0; i < resultList.size(); i++) {
                Map<String, Object> result = resultList.get(i);
                BigDecimal punchSize = (BigDecimal) result.get("PUNCH_COUNT");
                // P and A statuses report half the punch count as a decimal, e.g. a count of 5
                // gives 2.5; N, E, L and F report the raw count.
                double size=punchSize.longValue() * 1.0/ 2;
                sumSize += punchSize.intValue();
                // Each status letter sets one field, so if two rows carried the same letter the
                // later row would overwrite the earlier one.
                if (result.get("PUNCH_STATUS") != null && result.get("PUNCH_STATUS").equals("P")) {
                    userAtdRecordNumsVo.setLeaveAttendanceTimes(String.valueOf(size));
                } else if (result.get("PUNCH_STATUS") != null && result.get("PUNCH_STATUS").equals("A")) {
                    userAtdRecordNumsVo.setAttendanceTimes(String.valueOf(size));
                } else if (result.get("PUNCH_STATUS") != null && result.get("PUNCH_STATUS").equals("N")) {
                    userAtdRecordNumsVo.setLostPunchTimes(String.valueOf(punchSize));
                } else if (result.get("PUNCH_STATUS") != null && result.get("PUNCH_STATUS").equals("E")) {
                    userAtdRecordNumsVo.setEarlyLeaveTimes(String.valueOf(punchSize));
                } else if (result.get("PUNCH_STATUS") != null && result.get("PUNCH_STATUS").equals("L")) {
                    userAtdRecordNumsVo.setLateTimes(String.valueOf(punchSize));
                } else if (result.get("PUNCH_STATUS") != null && result.get("PUNCH_STATUS").equals("F")) {
                    userAtdRecordNumsVo.setOutWorkTimes(String.valueOf(punchSize));
                }
            }
            // 获取时间段内的总天数
            int totalDay = dao.sumDayGap(startTime, endTime);
            // 除去考勤的天数就是旷工的天数
            int restDay = totalDay - (sumSize / 2);
            // Integer division drops a half here: totalDay 10 and sumSize 15 give 10 - 7 = 3.
            userAtdRecordNumsVo.setUnAttendanceTimes(String.valueOf(restDay));

            // 设置返回
            userAtdRecordNumsResp.setUserAtdRecordNumsVo(userAtdRecordNumsVo);
            return userAtdRecordNumsResp;
        } catch (Exception e) {
            // Any failure, including a null request field or a non-BigDecimal PUNCH_COUNT, is
            // logged as an error and turns into a null response.
            log.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * 考勤状况查询二:通过起止日期、考勤类型、考勤状态查询考勤日期列表
     *
     * @param req           传入起止日期、考勤类型参数
     * @param punch_status  传入的考勤状态
     * @return GetAttendanceDateListResp 返回查询的指定考勤状态的考勤日期列表
     */
    @Override
    public GetAttendanceDateListResp getAttendanceDateList(UserAtdRecordStatusReq req, String punch_status) {
        GetAttendanceDateListResp getAttendanceDateListResp = new GetAttendanceDateListResp();
        UserAtdRecordDao dao = null;
        try {
            dao = IpuDaoManager.takeDao(UserAtdRecordDao.class, "db_druid");

            String nowTime = dao.getDate("yyyy-MM-dd");
            // 获取起始日期
            String startTime = dao.addDate(req.getStartTime(), 0);
            // 获取结束日期
            String endTime = dao.addDate(req.getEndTime(), 0);
            // 结束日期不超过当前日期
            if (endTime.compareTo(nowTime) >= 0) {
                endTime = nowTime;
            }
            if (endTime.compareTo(startTime) < 0) {
                // Same reversed-range rule as getAtdRecordNum: an empty response with no list set.
                return getAttendanceDateListResp;
            }

            // 定义一个map，存放查询参数
            final JMap params = new JsonMap();
            params.put("start_time", startTime);
            params.put("end_time", dao.addDate(endTime, 1));
            params.put("atd_obj_id", req.getAtdObj().getObjId());
            // punch_status is the only filter added beyond the parameters getAtdRecordNum sends.
            params.put("punch_status", punch_status);
            // 调用dao查询考勤日期列表

            List<Map<String, Object>> resultList = dao.queryAttendanceDateList(params);

            List<AttendanceDateVo> attendanceDateVoList = new ArrayList<AttendanceDateVo>();
            for (int i = 0; i < resultList.size(); i++) {
                AttendanceDateVo attendanceDateVo = new AttendanceDateVo();
                // ON_PUNCH_TIME is split on one space: timeList[0] becomes the attendance date and
                // timeList[1] goes to getDayId. A value without a space throws
                // ArrayIndexOutOfBoundsException, which the catch turns into a null response.
                String onPunchTime = String.valueOf(resultList.get(i).get("ON_PUNCH_TIME"));
                String timeList[] = onPunchTime.split(" ");

                String punchTime = String.valueOf(resultList.get(i).get("PUNCH_TIME"));
                String punchTimeList[] = punchTime.split(" ");
                String day = dao.addDate(timeList[0], 0);

                attendanceDateVo.setAttendanceDate(day);
                attendanceDateVo.setWeekId(dao.getWeek(day));
                attendanceDateVo.setDateId(dao.getDayId(timeList[1]));
                // A null PUNCH_TIME becomes the text "null" through String.valueOf(Object), which
                // is why this compares against that text and leaves punchTime unset.
                if (!punchTime.equals("null")) {
                    attendanceDateVo.setPunchTime(punchTimeList[1]);
                }
                attendanceDateVoList.add(attendanceDateVo);
            }
            // 同一天的两条记录合并为一条，标记为整天
            for (int i = 0; i < attendanceDateVoList.size() - 1; i++) {
                // Only neighbouring entries are compared, so records of one day must arrive next
                // to each other from the query. On a match the second gets dateId O and the first
                // is removed; i is not moved back, so the next pass starts at the entry after the
                // merged one.
                AttendanceDateVo attendanceDateVo0 = attendanceDateVoList.get(i);
                AttendanceDateVo attendanceDateVo1 = attendanceDateVoList.get(i + 1);
                if (attendanceDateVo0.getAttendanceDate().equals(attendanceDateVo1.getAttendanceDate())) {
                    attendanceDateVo1.setDateId("O");
                    attendanceDateVoList.set(i + 1, attendanceDateVo1);
                    attendanceDateVoList.remove(i);
                }
            }
            getAttendanceDateListResp.setAttendanceDateVoList(attendanceDateVoList);
            // The count uses the raw rows before merging: 7 rows give 3.5.
            getAttendanceDateListResp.setAttendnceTimes(String.valueOf((double) resultList.size() / 2));
            return getAttendanceDateListResp;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * 考勤状况查询三:查询工作节假日内的旷工状态
     *
     * @param req 传入查询指定时间段参数
     * @return GetUnAttendanceDateListResp 返回查询到的考勤记录
     */
    @Override
    public GetUnAttendanceDateListResp getUnAttendanceDateList(UserAtdRecordStatusReq req) {
        GetUnAttendanceDateListResp getUnAttendanceDateListResp = new GetUnAttendanceDateListResp();
        UserAtdRecordDao dao = null;
        try {
            dao = IpuDaoManager.takeDao(UserAtdRecordDao.class, "db_druid");
            String nowTime = dao.getDate("yyyy-MM-dd");
            // 获取起始日期
            String startTime = dao.addDate(req.getStartTime(), 0);
            // 获取结束日期
            String endTime = dao.addDate(req.getEndTime(), 0);
            // 结束日期不超过当前日期
            if (endTime.compareTo(nowTime) >= 0) {
                endTime = nowTime;
            }
            if (endTime.compareTo(startTime) < 0) {
                return getUnAttendanceDateListResp;
            }
            // dayList holds the candidate days from queryData over the clamped range; it is
            // trimmed in place below and returned.
            List<String> dayList = dao.queryData(startTime, endTime);

            // 定义一个map，存放查询参数
            final JMap params = new JsonMap();
            params.put("start_time", startTime);
            params.put("end_time", dao.addDate(endTime, 1));
            params.put("atd_obj_id", req.getAtdObj().getObjId());
            // 调用dao查询旷工考勤日期列表
            List<Map<String, Object>> resultList = dao.queryUnAttendanceDateList(params);

            // Each result's ON_PUNCH_TIME removes at most one equal string from dayList, so both
            // must be formatted identically for a day to drop out; a day with several results goes
            // on the first.
            for (int i = 0; i < resultList.size(); i++) {
                String workdayDate = String.valueOf(resultList.get(i).get("ON_PUNCH_TIME"));
                for (int j = 0; j < dayList.size(); j++) {
                    if (workdayDate.equals(dayList.get(j))) {
                        dayList.remove(j);
                        break;
                    }
                }
            }

            // Remaining days become the day, a space and getWeek's value, and their count is the
            // reported total: 5 candidate days with 3 matched leave 2.
            for (int i = 0; i < dayList.size(); i++) {
                String week = dao.getWeek(dayList.get(i));
                dayList.set(i, dayList.get(i) + " " + week);
            }
            getUnAttendanceDateListResp.setAttendanceDateVoList(dayList);
            getUnAttendanceDateListResp.setAttendnceTimes(String.valueOf(dayList.size()));
            return getUnAttendanceDateListResp;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }

}
