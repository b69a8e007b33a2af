/*
 * Runs a plain member's own days through the user endpoints. It covers punching, reading today's
 * and past punches, the places of the day, filing leave, re-punch, field work and trips, counting
 * a period by status, and the month calendar. Setup links task 1 to one location and gives the
 * member the week from weekOfRecords, all at N. Some tests add a second user's week, ids 101 to
 * 114, to check that another user's records are refused. The statistics tests first overwrite the
 * week's statuses through statuses().
 */
package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A user with a week of records (see {@link ApiTestBase#weekOfRecords}): the morning record of
 * day(k) has id 2k+1, the afternoon one 2k+2.
 */
class EmployeeDayTest extends ApiTestBase {

    /**
     * Session id of the member, made anew before each test.
     */
    private String session;

    @BeforeEach
    void annWithAWeekOfRecords() {
        session = member(1, 1, "Ann", "0");
        // Location 1 is linked to task 1 only, the morning task, which is what the day's places
        // list returns.
        jdbc.update("insert into tab_obj_atd_location (LOCATION_ID, LOCATION_NAME, LONGITUDE, LATITUDE) values (1, 'HQ', '116.30', '39.98')");
        jdbc.update("insert into tab_obj_atd_task_loc_rela (ATDTSK_LOC_RELA_ID, ATD_TASK_ID, LOCATION_ID) values (1, 1, 1)");
        weekOfRecords(1, 1);
    }

    private String message(String path, Object... keyValues) {
        return post(path, keyValues).getString("respMsg");
    }

    @Test
    void punch() {
        // Punching today's morning record at the current time stores the status, the place as
        // longitude and latitude joined by a comma, and a punch time dated today.
        assertEquals("0000", post("/useratd/addUserPunch", "sessionId", session, "recordId", "13", "punchStatus", "A", "punchTime", now(),
                "longitude", "116.30", "latitude", "39.98", "punchLocationDesc", "HQ", "punchLocationStatus", "Y").getString("respCode"));
        assertEquals("A", recordRow(13).get("PUNCH_STATUS"));
        assertEquals("116.30,39.98", recordRow(13).get("PUNCH_LOCATION"));
        assertEquals(LocalDate.now().toString(), ((String) recordRow(13).get("PUNCH_TIME")).substring(0, 10));
        // A punch time ten minutes behind the server is refused with the message that the phone
        // clock differs too much, and record 14 stays at N.
        String late = LocalDateTime.now().minusMinutes(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        assertEquals("你的手机时间与本地标准时间相差过大",
                message("/useratd/addUserPunch", "sessionId", session, "recordId", "14", "punchStatus", "A", "punchTime", late));
        assertEquals("N", recordRow(14).get("PUNCH_STATUS"));
        // Task rows are merged, so this only adds the second user's records 101 to 114. Punching
        // 113 from this session fails with the generic failure message and changes nothing.
        weekOfRecords(2, 101);
        assertEquals("操作失败", message("/useratd/addUserPunch", "sessionId", session, "recordId", "113", "punchStatus", "A", "punchTime", now()));
        assertEquals("N", recordRow(113).get("PUNCH_STATUS"));
    }

    @Test
    void todaysPunchesWithTheStatusOfTheirApplications() {
        // Field work is filed on record 14 so that its pending status shows in the day's punch
        // list.
        post("/useratd/addOutWork", "sessionId", session, "recordId", "14", "outWorkAskTime", now(), "outWorkLocationDesc", "Client");
        JSONArray today = post("/useratd/getUserPunchStatus", "sessionId", session).getJSONArray("userPunchStatusVoList");
        assertEquals(2, today.size());
        // The two entries are not assumed to come in a fixed order, so the evening one is picked
        // by record id.
        JSONObject evening = today.getJSONObject(today.getJSONObject(0).getString("recordId").equals("14") ? 0 : 1);
        assertEquals("18:00:00", evening.getString("workTime"));
        assertEquals("W", evening.getString("outWorkStatus"));
        assertEquals("Client", evening.getString("punchLocationDesc"));

        // A pending leave on day(1) then shows as W on both records of that day when queryDay asks
        // for it.
        post("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1", "leaveBeginTime", day(1), "leaveBeginId", "W", "leaveEndTime", day(1), "leaveEndId", "T");
        JSONArray leaveDay = post("/useratd/getUserPunchStatus", "sessionId", session, "queryDay", day(1)).getJSONArray("userPunchStatusVoList");
        assertEquals(2, leaveDay.size());
        assertEquals("W", leaveDay.getJSONObject(0).getString("leaveStatus"));
        assertEquals("W", leaveDay.getJSONObject(1).getString("leaveStatus"));
    }

    @Test
    void punchDetails() {
        // Record 3 is the day(1) morning record, on task 1, still unpunched.
        JSONObject record = post("/useratd/getPunchRecordDetail", "sessionId", session, "punchRecordId", "3").getJSONObject("userPunchRecordVo");
        assertEquals("1", record.getString("atdTaskId"));
        assertEquals("N", record.getString("punchStatus"));
        assertEquals("9999", post("/useratd/getPunchRecordDetail", "sessionId", session, "punchRecordId", "999").getString("respCode"));
        // Record 101 exists but belongs to the second user, so it answers 9999 like the missing id
        // 999.
        weekOfRecords(2, 101);
        assertEquals("9999", post("/useratd/getPunchRecordDetail", "sessionId", session, "punchRecordId", "101").getString("respCode"));
        // The day's details list the morning task first, then the afternoon one.
        JSONArray day = post("/useratd/getPunchDetail", "sessionId", session, "queryDay", day(1)).getJSONArray("userPunchDetailVoList");
        assertEquals(2, day.size());
        assertEquals("W", day.getJSONObject(0).getString("atdTaskType"));
        assertEquals("T", day.getJSONObject(1).getString("atdTaskType"));
    }

    @Test
    void placesOfTheDay() {
        // Without queryDay, today is used, and its morning task is linked to the one location.
        // Tomorrow has no records and lists no places.
        JSONArray places = post("/useratd/getLocationDetail", "sessionId", session).getJSONArray("locationDetailVoList");
        assertEquals(1, places.size());
        assertEquals("HQ", places.getJSONObject(0).getString("locationName"));
        assertEquals("39.98", places.getJSONObject(0).getString("latitude"));
        assertEquals(0, post("/useratd/getLocationDetail", "sessionId", session, "queryDay", LocalDate.now().plusDays(1).toString())
                .getJSONArray("locationDetailVoList").size());
    }

    @Test
    void leave() {
        // Leave from the day(1) morning to the day(2) afternoon links all four records 3 to 6 and
        // starts pending (W).
        assertEquals("0000", post("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1", "leaveBeginTime", day(1), "leaveBeginId", "W",
                "leaveEndTime", day(2), "leaveEndId", "T", "leaveDesc", "flu", "leavePic1", "p1").getString("respCode"));
        Map<String, Object> leave = rows("select * from tab_atd_leave_inst").get(0);
        assertEquals("W", leave.get("ADMIN_STATUS"));
        assertEquals(4, rows("select * from tab_atd_record_inst where LEAVE_INST_ID = ?", leave.get("LEAVE_INST_ID")).size());

        // A half-day leave on the day(3) afternoon links record 8 only. Record 7, the morning,
        // stays unlinked, and no trip id is set.
        assertEquals("0000", post("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1", "leaveBeginTime", day(3), "leaveBeginId", "T",
                "leaveEndTime", day(3), "leaveEndId", "T").getString("respCode"));
        Object halfDay = rows("select LEAVE_INST_ID from tab_atd_leave_inst where LEAVE_BEGIN_TIME = ?", day(3)).get(0).get("LEAVE_INST_ID");
        assertEquals(halfDay, recordRow(8).get("LEAVE_INST_ID"));
        assertNull(recordRow(7).get("LEAVE_INST_ID"));
        assertNull(recordRow(8).get("ERRAND_INST_ID"));

        // Rejections in turn: an afternoon start before a morning end on the same day, then a
        // range reaching two days past today (rest-time message).
        assertEquals("请假开始时间大于结束时间", message("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1",
                "leaveBeginTime", day(4), "leaveBeginId", "T", "leaveEndTime", day(4), "leaveEndId", "W"));
        assertEquals("改时间段内包含休息时间，请确认后再提交", message("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1",
                "leaveBeginTime", day(6), "leaveBeginId", "W", "leaveEndTime", day(8), "leaveEndId", "T"));
        // Both ranges overlap the first leave, one on a single morning and one spanning it, and
        // get the existing-record message.
        assertEquals("该时间范围内您已经有补打卡、请假、外勤、或出差记录了", message("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1",
                "leaveBeginTime", day(2), "leaveBeginId", "W", "leaveEndTime", day(2), "leaveEndId", "W"));
        assertEquals("该时间范围内您已经有补打卡、请假、外勤、或出差记录了", message("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1",
                "leaveBeginTime", day(0), "leaveBeginId", "W", "leaveEndTime", day(4), "leaveEndId", "T"));
    }

    @Test
    void rePunch() {
        // A re-punch on record 11 (day(5) morning) starts pending, links itself to the record, and
        // already writes the requested time as the record's punch time.
        assertEquals("0000", post("/useratd/addUserRePunch", "sessionId", session, "atdRecordId", "11", "taskId", "1", "punchTime", day(5) + " 08:55:00",
                "longitude", "116.30", "latitude", "39.98", "punchDesc", "forgot").getString("respCode"));
        Map<String, Object> rePunch = rows("select * from tab_atd_repunch_inst").get(0);
        assertEquals("W", rePunch.get("ADMIN_STATUS"));
        assertEquals(rePunch.get("REPUNCH_INST_ID"), recordRow(11).get("REPUNCH_INST_ID"));
        assertEquals(day(5) + " 08:55:00", recordRow(11).get("PUNCH_TIME"));
        // A second re-punch on the same record is refused as a repeat.
        assertEquals("该时间范围内您已经补打卡或请假记录了，请勿重复提交", message("/useratd/addUserRePunch", "sessionId", session,
                "atdRecordId", "11", "taskId", "1", "punchTime", day(5) + " 08:58:00"));
        // The afternoon of the same day is still free, so a half-day leave on it succeeds.
        assertEquals("0000", post("/useratd/addUserAshLeave", "sessionId", session, "leaveType", "1", "leaveBeginTime", day(5), "leaveBeginId", "T",
                "leaveEndTime", day(5), "leaveEndId", "T").getString("respCode"));
        // After a re-punch on the day(4) morning, whose answer is not checked, a trip on that
        // day's afternoon still succeeds.
        post("/useratd/addUserRePunch", "sessionId", session, "atdRecordId", "9", "taskId", "1", "punchTime", day(4) + " 08:55:00");
        assertEquals("0000", post("/useratd/addErrAdd", "sessionId", session, "errAndBeginTime", day(4), "errAndBeginId", "T",
                "errAndEndTime", day(4), "errAndEndId", "T").getString("respCode"));
    }

    @Test
    void fieldWork() {
        // Field work stores its place as longitude and latitude joined by a comma and links itself
        // to record 13.
        assertEquals("0000", post("/useratd/addOutWork", "sessionId", session, "recordId", "13", "outWorkAskTime", now(), "outWorkDesc", "visit",
                "outWorkLocationDesc", "Client", "outWorkLocationLongitude", "116.50", "outWorkLocationLatitude", "39.70").getString("respCode"));
        Map<String, Object> outWork = rows("select * from tab_atd_outwork_inst").get(0);
        assertEquals("116.50,39.70", outWork.get("OUTWORK_LOCATION"));
        assertEquals(outWork.get("OUTWORK_INST_ID"), recordRow(13).get("OUTWORK_INST_ID"));
        // An ask time ten minutes ahead is refused with the same clock message, so the check holds
        // in both directions.
        assertEquals("你的手机时间与本地标准时间相差过大", message("/useratd/addOutWork", "sessionId", session, "recordId", "14",
                "outWorkAskTime", LocalDateTime.now().plusMinutes(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
    }

    @Test
    void businessTrip() {
        // A trip from the day(4) afternoon to the day(5) morning covers exactly records 10 and 11.
        assertEquals("0000", post("/useratd/addErrAdd", "sessionId", session, "errAndBeginTime", day(4), "errAndBeginId", "T",
                "errAndEndTime", day(5), "errAndEndId", "W", "errAndDesc", "trip", "errAndLocationDesc", "Shanghai").getString("respCode"));
        Map<String, Object> errand = rows("select * from tab_atd_errand_inst").get(0);
        assertEquals("W", errand.get("ADMIN_STATUS"));
        assertEquals(2, rows("select * from tab_atd_record_inst where ERRAND_INST_ID = ?", errand.get("ERRAND_INST_ID")).size());
        assertEquals(errand.get("ERRAND_INST_ID"), recordRow(10).get("ERRAND_INST_ID"));
        assertEquals(errand.get("ERRAND_INST_ID"), recordRow(11).get("ERRAND_INST_ID"));

        // Trips reuse the leave messages: reversed half days, a day past today, and two ranges
        // overlapping record 11.
        assertEquals("请假开始时间大于结束时间", message("/useratd/addErrAdd", "sessionId", session,
                "errAndBeginTime", day(1), "errAndBeginId", "T", "errAndEndTime", day(1), "errAndEndId", "W"));
        assertEquals("改时间段内包含休息时间，请确认后再提交", message("/useratd/addErrAdd", "sessionId", session,
                "errAndBeginTime", day(7), "errAndBeginId", "W", "errAndEndTime", day(7), "errAndEndId", "T"));
        assertEquals("该时间范围内您已经有补打卡、请假、外勤、或出差记录了", message("/useratd/addErrAdd", "sessionId", session,
                "errAndBeginTime", day(5), "errAndBeginId", "W", "errAndEndTime", day(6), "errAndEndId", "T"));
        assertEquals("该时间范围内您已经有补打卡、请假、外勤、或出差记录了", message("/useratd/addErrAdd", "sessionId", session,
                "errAndBeginTime", day(3), "errAndBeginId", "W", "errAndEndTime", day(6), "errAndEndId", "T"));
    }

    /**
     * Sets record i+1 to week[i] and copies its planned time into the punch time. Per day this
     * gives: day(0) A A, day(1) P P, day(2) L E, day(3) F N, day(4) N N, day(5) O O, day(6) R A.
     */
    private void statuses() {
        String[] week = {"A", "A", "P", "P", "L", "E", "F", "N", "N", "N", "O", "O", "R", "A"};
        for (int i = 0; i < week.length; i++) {
            jdbc.update("update tab_atd_record_inst set PUNCH_STATUS = ?, PUNCH_TIME = ON_PUNCH_TIME where RECORD_ID = ?", week[i], i + 1);
        }
    }

    @Test
    void statistics() {
        statuses();
        // The range opens two days before day(0) and ends five days after today. From statuses():
        // attendance 1.5 is the whole of day(0) plus the A afternoon of day(6). Leave 1.0 is
        // records 3 and 4, late and early are records 5 and 6, field work is record 7, and the
        // three lost punches are records 8 to 10. The test expects 2 absences.
        JSONObject numbers = post("/useratd/getAtdRecordNum", "sessionId", session, "startTime", LocalDate.now().minusDays(8).toString(),
                "endTime", LocalDate.now().plusDays(5).toString()).getJSONObject("userAtdRecordNumsVo");
        assertEquals("1.5", numbers.getString("attendanceTimes"));
        assertEquals("1.0", numbers.getString("leaveAttendanceTimes"));
        assertEquals("1", numbers.getString("lateTimes"));
        assertEquals("1", numbers.getString("earlyLeaveTimes"));
        assertEquals("1", numbers.getString("outWorkTimes"));
        assertEquals("3", numbers.getString("lostPunchTimes"));
        assertEquals("2", numbers.getString("unAttendanceTimes"));
    }

    @Test
    void daysByStatus() {
        statuses();
        // Each list gives dates with a half marker and a total counted in halves of 0.5. The
        // marker is M for a morning record, A for an afternoon one and O for both, e.g. day(2) is
        // late in the morning (record 5) and early in the afternoon (record 6).
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("getAttendanceDateList", day(0) + ":O " + day(6) + ":A 1.5");
        expected.put("getLeaveAttendanceDateList", day(1) + ":O 1.0");
        expected.put("getLateDateList", day(2) + ":M 0.5");
        expected.put("getEarlyLeaveDateList", day(2) + ":A 0.5");
        expected.put("getLostPunchDateList", day(3) + ":A " + day(4) + ":O 1.5");
        expected.put("getOutWorkDateList", day(3) + ":M 0.5");
        expected.put("getErrAndDateList", day(5) + ":O 1.0");
        String start = LocalDate.now().minusDays(8).toString();
        for (Map.Entry<String, String> list : expected.entrySet()) {
            JSONObject answer = post("/useratd/" + list.getKey(), "sessionId", session, "startTime", start, "endTime", day(6));
            List<String> days = new ArrayList<>();
            for (JSONObject date : answer.getJSONArray("attendanceDateVoList").toJavaList(JSONObject.class)) {
                days.add(date.getString("attendanceDate") + ":" + date.getString("dateId"));
            }
            // The list name doubles as the assertion message, so a failure names the list that
            // differed.
            assertEquals(list.getValue(), String.join(" ", days) + " " + answer.getString("attendnceTimes"), list.getKey());
        }
        // The range's first two days have no records; the test expects two absences and the absent
        // list to start on the range's first day.
        JSONObject absent = post("/useratd/getUnAttendanceDateList", "sessionId", session, "startTime", start, "endTime", day(6));
        assertEquals("2", absent.getString("attendnceTimes"));
        assertEquals(start, absent.getJSONArray("attendanceDateVoList").getString(0).split(" ")[0]);
    }

    @Test
    void decemberCalendarShowsOnlyDecember() {
        String session = member(2, 1, "Ben", "0");
        // The first day of the month is punched A on both records, the second A and then late (L).
        record(101, 2, 1, "2026-12-01 09:00:00", "A");
        record(102, 2, 2, "2026-12-01 18:00:00", "A");
        record(103, 2, 1, "2026-12-02 09:00:00", "A");
        record(104, 2, 2, "2026-12-02 18:00:00", "L");
        // Workday rows run from late in the month before to early in the month after. Saturday and
        // Sunday (ISO values 6 and 7) are marked R and the other days W.
        for (LocalDate date = LocalDate.of(2026, 11, 25); date.isBefore(LocalDate.of(2027, 1, 10)); date = date.plusDays(1)) {
            jdbc.update("insert into tab_cfg_workday (WORKDAY_DATE, WORKDAY_TYPE) values (?, ?)", date, date.getDayOfWeek().getValue() > 5 ? "R" : "W");
        }
        JSONArray days = post("/useratd/getDateInfo", "sessionId", session, "year", "2026", "month", "12").getJSONArray("dateInfoVoList");
        // Although workday rows reach past both ends of the month, only its 31 days are listed.
        // The first shows A, the second O, and the fifth, a Saturday, R.
        assertEquals(31, days.size());
        assertEquals("2026-12-01", days.getJSONObject(0).getString("date"));
        assertEquals("2026-12-31", days.getJSONObject(30).getString("date"));
        assertEquals("A", days.getJSONObject(0).getString("punchType"));
        assertEquals("O", days.getJSONObject(1).getString("punchType"));
        assertEquals("R", days.getJSONObject(4).getString("dayType"));
        // Only the last six days of the earlier month have workday rows, and six entries are
        // expected for that month.
        assertEquals(6, post("/useratd/getDateInfo", "sessionId", session, "year", "2026", "month", "11").getJSONArray("dateInfoVoList").size());
    }
}
