/*
 * Drives the team-administration endpoints as a team admin whose session is kept in admin. Punch
 * tasks are created through addTask and read back by list and detail, covering start (W) and end
 * (T) tasks, their location links and the times filled in by default. The batch test creates a
 * week of records for a future Monday to Sunday and checks date and overlap refusals, listing,
 * detail and status by date. It also covers records added for a late joiner, stopping a batch, and
 * refusals for a finished batch and a second overlapping one. The last test checks whether a date
 * counts as a working day from the user's record rows.
 */
package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TeamAdministrationTest extends ApiTestBase {

    /**
     * Session id of the admin member, set at the start of each test before the helpers below use
     * it.
     */
    private String admin;

    /**
     * Adds the location through the API and reads its generated id back by name, so names must be
     * unique within a test.
     */
    private Object location(String name) {
        post("/atdlocation/addAtdLocation", "sessionId", admin, "locationName", name);
        return rows("select LOCATION_ID from tab_obj_atd_location where LOCATION_NAME = ?", name).get(0).get("LOCATION_ID");
    }

    /**
     * Builds the request body as key/value pairs: sessionId, admin, atdTaskDesc and desc, then the
     * extra fields. For example "late shift" with four extra values gives eight entries. copyOf
     * pads the array with nulls, and arraycopy fills them. The id is looked up by description, so
     * descriptions must be unique within a test.
     */
    private Object task(String desc, Object... fields) {
        Object[] body = Arrays.copyOf(new Object[] {"sessionId", admin, "atdTaskDesc", desc}, 4 + fields.length);
        System.arraycopy(fields, 0, body, 4, fields.length);
        assertEquals("0000", post("/atdTask/addTask", body).getString("respCode"));
        return rows("select ATD_TASK_ID from tab_obj_atd_task where ATD_TASK_DESC = ?", desc).get(0).get("ATD_TASK_ID");
    }

    @Test
    void punchTasksWithDefaultAndGivenTimes() {
        admin = member(1, 10, "Admin", "1");
        Object hq = location("HQ");
        Object lab = location("Lab");
        Object morning = task("morning", "punchType", "W", "beginPunchTime", "09:00:00", "locationIdList", Arrays.asList(hq, lab));
        Object evening = task("evening", "punchType", "T", "endPunchTime", "18:00:00", "endPunchErelistTime", "17:00:00",
                "endPunchEarlyTime", "17:59:00", "endPunchLatistTime", "23:00:00", "locationIdList", Arrays.asList(hq));
        // Two links for the morning task plus one for the evening task.
        assertEquals(3, rows("select * from tab_obj_atd_task_loc_rela").size());

        // Listing by type W returns only the morning task, with its location names joined by
        // commas in link order and exception type L; the end task carries E.
        JSONArray startTasks = post("/atdTask/getAtdTaskList", "sessionId", admin, "atdTaskType", "W").getJSONArray("atdTaskVoList");
        assertEquals(1, startTasks.size());
        assertEquals("HQ,Lab", startTasks.getJSONObject(0).getString("locationNames"));
        assertEquals("L", startTasks.getJSONObject(0).getString("atdExptType"));
        assertEquals("09:00:00", startTasks.getJSONObject(0).getString("beginPunchTime"));
        JSONArray endTasks = post("/atdTask/getAtdTaskList", "sessionId", admin, "atdTaskType", "T", "pageNumber", 1, "pageSize", 5).getJSONArray("atdTaskVoList");
        assertEquals("E", endTasks.getJSONObject(0).getString("atdExptType"));
        // Only one T task exists at this point, so page 2 with page size 1 is empty.
        assertEquals(0, post("/atdTask/getAtdTaskList", "sessionId", admin, "atdTaskType", "T", "pageNumber", 2, "pageSize", 1).getJSONArray("atdTaskVoList").size());

        // Only the start time was given. For 09:00:00 the service fills in an earliest time of
        // 05:00:00, a late mark fifteen seconds after the start and a latest time of 11:00:00.
        JSONObject start = post("/atdTask/getAtdTaskDetail", "sessionId", admin, "atdTaskId", morning).getJSONObject("atdTaskVoDetail");
        assertEquals("05:00:00", start.getString("beginPunchErelistTime"));
        assertEquals("09:00:15", start.getString("beginPunchLateTime"));
        assertEquals("11:00:00", start.getString("beginPunchLatistTime"));
        assertEquals(2, start.getJSONArray("atdLocationVoList").size());
        // Times given for the evening task are kept as given.
        JSONObject end = post("/atdTask/getAtdTaskDetail", "sessionId", admin, "atdTaskId", evening).getJSONObject("atdTaskVoDetail");
        assertEquals("17:00:00", end.getString("endPunchErelistTime"));
        assertEquals("17:59:00", end.getString("endPunchEarlyTime"));
        assertEquals("23:00:00", end.getString("endPunchLatistTime"));
        assertEquals("HQ", end.getString("locationNames"));
        // With only an end of 20:00:00, the detail answers an earliest end two hours before, an
        // early mark fifteen seconds after and a latest end of 00:00:00.
        JSONObject defaultEnd = post("/atdTask/getAtdTaskDetail", "sessionId", admin, "atdTaskId",
                task("late shift", "punchType", "T", "endPunchTime", "20:00:00")).getJSONObject("atdTaskVoDetail");
        assertEquals("18:00:00", defaultEnd.getString("endPunchErelistTime"));
        assertEquals("20:00:15", defaultEnd.getString("endPunchEarlyTime"));
        assertEquals("00:00:00", defaultEnd.getString("endPunchLatistTime"));
    }

    @Test
    void batchesOfPunchRecordsForTheTeam() {
        admin = member(1, 10, "Admin", "1");
        member(2, 10, "Bob", "0");
        Object morning = task("morning", "punchType", "W", "beginPunchTime", "09:00:00");
        Object evening = task("evening", "punchType", "T", "endPunchTime", "18:00:00");
        // next never returns today, so the batch always starts on a Monday strictly in the future,
        // and sunday closes that week.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        LocalDate sunday = monday.plusDays(6);
        List<String> weekdays = Arrays.asList("1", "2", "3", "4", "5");

        // Five weekdays times two tasks times two members gives 20 records. Sorted by time then
        // member, index 0 is Monday 09:00 and index 19 is Friday 18:00.
        assertEquals("0000", post("/atdBatch/addRecordBatch", "sessionId", admin, "beginDate", monday.toString(), "endDate", sunday.toString(),
                "workDayList", weekdays, "atdTaskIdList", Arrays.asList(morning, evening)).getString("respCode"));
        List<Map<String, Object>> records = rows("select * from tab_atd_record_inst order by ON_PUNCH_TIME, ATD_OBJ_ID");
        assertEquals(5 * 2 * 2, records.size());
        assertEquals(monday + " 09:00:00", records.get(0).get("ON_PUNCH_TIME"));
        assertEquals(monday.plusDays(4) + " 18:00:00", records.get(19).get("ON_PUNCH_TIME"));
        assertEquals("N", records.get(0).get("PUNCH_STATUS"));
        assertEquals(2, rows("select * from tab_atd_batch_task_rela").size());

        // A batch starting today is refused, and so is one whose range overlaps the existing week
        // at its Sunday.
        assertEquals("批次起始日期不可早于当前日期！", post("/atdBatch/addRecordBatch", "sessionId", admin, "beginDate", LocalDate.now().toString(),
                "endDate", sunday.toString(), "workDayList", weekdays, "atdTaskIdList", Arrays.asList(morning)).getString("respMsg"));
        assertEquals("该时间段已有考勤批次生成！", post("/atdBatch/addRecordBatch", "sessionId", admin, "beginDate", sunday.toString(),
                "endDate", sunday.plusDays(7).toString(), "workDayList", weekdays, "atdTaskIdList", Arrays.asList(morning)).getString("respMsg"));

        DateTimeFormatter slashed = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        // The list answers dates with slashes and the task descriptions joined in the order they
        // were given.
        JSONObject listed = post("/atdBatch/getAtdBatchList", "sessionId", admin).getJSONArray("atdBatchVoList").getJSONObject(0);
        assertEquals(monday.format(slashed), listed.getString("beginDate"));
        assertEquals(sunday.format(slashed), listed.getString("endDate"));
        assertEquals("morning,evening", listed.getString("atdTaskDesc"));
        String batchId = listed.getString("recordBatchId");
        JSONObject detail = post("/atdBatch/getAtdBatchDetail", "sessionId", admin, "recordBatchId", batchId).getJSONObject("atdBatchVoDetail");
        assertEquals(weekdays, detail.getJSONArray("workDayList").toJavaList(String.class));
        assertEquals(2, detail.getJSONArray("atdTaskVoList").size());
        assertEquals("A", detail.getString("batchStatus"));
        // Status is asked by date: Tuesday of the batch week (sunday minus 5) answers N and its
        // Monday (sunday minus 6) answers A.
        assertEquals("N", post("/atdBatch/getAtdBatchStatus", "sessionId", admin, "currentDate", sunday.minusDays(5).toString()).getString("batchStatus"));
        assertEquals("A", post("/atdBatch/getAtdBatchStatus", "sessionId", admin, "currentDate", sunday.minusDays(6).toString()).getString("batchStatus"));

        // Carol joins team 10 after the batch exists. Her call creates 5 days × 2 tasks = 10
        // records, and a repeat is refused. Dave's team 20 has no batch and is refused.
        String newcomer = member(3, 10, "Carol", "0");
        assertEquals("0000", post("/atdBatch/addRecordInstByObj", "sessionId", newcomer).getString("respCode"));
        assertEquals(10, rows("select * from tab_atd_record_inst where ATD_OBJ_ID = 3").size());
        assertEquals("该用户不是新用户", post("/atdBatch/addRecordInstByObj", "sessionId", newcomer).getString("respMsg"));
        assertEquals("相关团队无考勤批次", post("/atdBatch/addRecordInstByObj", "sessionId", member(4, 20, "Dave", "0")).getString("respMsg"));

        // Stopping the batch sets it to N, leaves no record with TASK_STATUS A and empties the
        // batch list.
        assertEquals("0000", post("/atdBatch/updateBatchStatus", "sessionId", admin, "recordBatchId", batchId).getString("respCode"));
        assertEquals("N", rows("select BATCH_STATUS from tab_atd_record_batch").get(0).get("BATCH_STATUS"));
        assertEquals(0, rows("select * from tab_atd_record_inst where TASK_STATUS = 'A'").size());
        assertEquals(0, post("/atdBatch/getAtdBatchList", "sessionId", admin).getJSONArray("atdBatchVoList").size());
        // Batch 99 ended yesterday, so stopping it is refused as already finished.
        jdbc.update("insert into tab_atd_record_batch (RECORD_BATCH_ID, TEAM_ID, BEGIN_DATE, END_DATE, WORKDAY_LIST) values (99, 10, ?, ?, '1')",
                LocalDate.now().minusDays(30), LocalDate.now().minusDays(1));
        assertEquals("该批次已完成,无法中止!", post("/atdBatch/updateBatchStatus", "sessionId", admin, "recordBatchId", "99").getString("respMsg"));
        // Active batch 98 covers sunday+10 to sunday+12, so a new range from sunday+8 to sunday+14
        // overlaps it and is refused.
        jdbc.update("insert into tab_atd_record_batch (RECORD_BATCH_ID, TEAM_ID, BEGIN_DATE, END_DATE, WORKDAY_LIST, BATCH_STATUS) values (98, 10, ?, ?, '1', 'A')",
                sunday.plusDays(10), sunday.plusDays(12));
        assertEquals("该时间段已有考勤批次生成！", post("/atdBatch/addRecordBatch", "sessionId", admin, "beginDate", sunday.plusDays(8).toString(),
                "endDate", sunday.plusDays(14).toString(), "workDayList", weekdays, "atdTaskIdList", Arrays.asList(morning)).getString("respMsg"));
    }

    @Test
    void workDayCheckAnswersWhetherTheUserHasALiveRecordThatDay() {
        String session = member(1, 10, "Admin", "1");
        LocalDate day = LocalDate.now();
        // Today's record leaves TASK_STATUS unset, so today must be a working day (W).
        jdbc.update("insert into tab_atd_record_inst (RECORD_ID, ATD_OBJ_ID, ATD_TASK_ID, ON_PUNCH_TIME, PUNCH_STATUS) values (1, 1, 1, ?, 'N')", day + " 09:00:00");
        // The record two days ahead carries TASK_STATUS N, so that day answers N just like
        // tomorrow, which has no record.
        jdbc.update("insert into tab_atd_record_inst (RECORD_ID, ATD_OBJ_ID, ATD_TASK_ID, ON_PUNCH_TIME, PUNCH_STATUS, TASK_STATUS) values (2, 1, 1, ?, 'N', 'N')",
                day.plusDays(2) + " 09:00:00");
        assertEquals("W", post("/pub/checkWorkDay", "sessionId", session, "checkDate", day.toString()).getString("dateType"));
        assertEquals("N", post("/pub/checkWorkDay", "sessionId", session, "checkDate", day.plusDays(1).toString()).getString("dateType"));
        assertEquals("N", post("/pub/checkWorkDay", "sessionId", session, "checkDate", day.plusDays(2).toString()).getString("dateType"));
        assertEquals("0000", post("/pub/getWorkDayList", "sessionId", session).getString("respCode"));
    }
}
