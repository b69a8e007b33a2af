/*
 * End-to-end checks of the administrator's side of four kinds of application: leave, re-punch,
 * field work and business trips. In each test the member files two applications through the user
 * endpoints. An admin of the same team lists them, reads one in detail, approves one and refuses
 * the other. The test then checks the punch status written back to the member's records. In the
 * member's week, the morning record of day(k) has id 2k+1 and the afternoon one 2k+2, so each
 * application's records can be named by id.
 */
package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Bob applies through the app, on his week of records (ids 1..14); Admin, of the same team, decides.
 */
class ApprovalTest extends ApiTestBase {

    /**
     * Session id of the team administrator (IS_ADMIN 1), made anew before each test.
     */
    private String admin;

    /**
     * Session id of the applicant, a plain member of the same team.
     */
    private String bob;

    @BeforeEach
    void teamWithApplications() {
        admin = member(1, 1, "Admin", "1");
        bob = member(2, 1, "Bob", "0");
        // A member of team 2 with no applications, used only as a name filter that must match
        // nothing.
        member(3, 2, "Eve", "0");
        weekOfRecords(2, 1);
    }

    /**
     * Returns the first column of the first row, for single-value queries; it throws if the query
     * returns no rows.
     */
    private Object id(String sql) {
        return rows(sql).get(0).values().iterator().next();
    }

    @Test
    void leaveApproval() {
        // The first leave, on day(1) from morning (W) to afternoon (T), covers records 3 and 4;
        // the second, on day(2), covers records 5 and 6.
        post("/useratd/addUserAshLeave", "sessionId", bob, "leaveType", "1", "leaveBeginTime", day(1), "leaveBeginId", "W",
                "leaveEndTime", day(1), "leaveEndId", "T", "leaveDesc", "flu", "leavePic1", "p1", "leavePic2", "p2");
        post("/useratd/addUserAshLeave", "sessionId", bob, "leaveType", "2", "leaveBeginTime", day(2), "leaveBeginId", "W",
                "leaveEndTime", day(2), "leaveEndId", "T");
        // The name filter carries its own % wildcards, and status W selects pending leaves. The
        // day(2) leave is expected first, so index 1 is the day(1) leave that gets approved.
        JSONArray listed = post("/userapro/getLeaveList", "sessionId", admin, "atdObjName", "%Bo%", "leaveAdminStatus", "W").getJSONArray("userLeaveListVoRecord");
        assertEquals(2, listed.size());
        assertEquals(day(2), listed.getJSONObject(0).getString("leaveBeginTime"));
        // The other team member's name matches no leave.
        assertEquals(0, post("/userapro/getLeaveList", "sessionId", admin, "atdObjName", "Eve").getJSONArray("userLeaveListVoRecord").size());
        String approved = listed.getJSONObject(1).getString("leaveInstId");
        String refused = listed.getJSONObject(0).getString("leaveInstId");

        // The detail of the leave to approve shows the applicant's name and both pictures given
        // when filing.
        JSONObject detail = post("/userapro/getLeaveDetail", "sessionId", admin, "leaveInstId", approved).getJSONObject("userLeaveRecordVo");
        assertEquals("Bob", detail.getString("atdObjName"));
        assertEquals("p1", detail.getString("leavePic1"));
        assertEquals("p2", detail.getString("leavePic2"));

        // Approving the day(1) leave must mark records 3 and 4 P. Refusing the day(2) leave
        // through the list endpoint leaves record 5 at N and stores N on the leave itself.
        assertEquals("0000", post("/userapro/updateAdminStatus", "sessionId", admin, "leaveInstId", approved, "adminStatus", "A", "adminDesc", "get well").getString("respCode"));
        assertEquals("0000", post("/userapro/updateAdminStatusForList", "sessionId", admin, "leaveInstIdList", Arrays.asList(refused), "adminStatus", "N").getString("respCode"));
        assertEquals("P", recordRow(3).get("PUNCH_STATUS"));
        assertEquals("P", recordRow(4).get("PUNCH_STATUS"));
        assertEquals("N", recordRow(5).get("PUNCH_STATUS"));
        assertEquals("N", id("select ADMIN_STATUS from tab_atd_leave_inst where LEAVE_INST_ID = " + refused));
        // After approval, the detail reports status A, the approver's name as it stands in the
        // admin's member row, and the approval note.
        detail = post("/userapro/getLeaveDetail", "sessionId", admin, "leaveInstId", approved).getJSONObject("userLeaveRecordVo");
        assertEquals("A", detail.getString("adminStatus"));
        assertEquals("Admin", detail.getString("leaveAdminName"));
        assertEquals("get well", detail.getString("adminDesc"));
    }

    @Test
    void rePunchApproval() {
        // Re-punches target record 7 (day(3) morning, task 1) and record 8 (day(3) afternoon, task
        // 2); only the first gives a location and a picture.
        post("/useratd/addUserRePunch", "sessionId", bob, "atdRecordId", "7", "taskId", "1", "punchTime", day(3) + " 08:50:00",
                "longitude", "116.30", "latitude", "39.98", "punchLocationDesc", "HQ", "picUrl1", "r1");
        post("/useratd/addUserRePunch", "sessionId", bob, "atdRecordId", "8", "taskId", "2", "punchTime", day(3) + " 18:10:00");
        // Here the earlier filing, for record 7, is expected first, so index 0 carries task type W
        // and the given latitude.
        JSONArray listed = post("/userapro/getRePunchList", "sessionId", admin, "rePunchAdminStatus", "W").getJSONArray("rePunchRecordVo");
        assertEquals(2, listed.size());
        assertEquals("W", listed.getJSONObject(0).getString("atdTaskType"));
        assertEquals("39.98", listed.getJSONObject(0).getString("latitude"));
        String approved = listed.getJSONObject(0).getString("rePunchInstid");
        String refused = listed.getJSONObject(1).getString("rePunchInstid");

        // The detail keeps the requested re-punch time exactly as filed.
        JSONObject detail = post("/userapro/getRePunchDetail", "sessionId", admin, "rePunchInstId", approved).getJSONObject("rePunchRecordVo");
        assertEquals("r1", detail.getString("picUrl1"));
        assertEquals(day(3) + " 08:50:00", detail.getString("rePunchTime"));

        // Approval through the list endpoint marks record 7 R. Refusal through the single endpoint
        // leaves record 8 at N, and the approved list then holds one entry.
        assertEquals("0000", post("/userapro/updateRePunchStatusForList", "sessionId", admin, "rePunchInstIdList", Arrays.asList(approved), "adminStatus", "A").getString("respCode"));
        assertEquals("0000", post("/userapro/updateRePunchStatus", "sessionId", admin, "rePunchInstId", refused, "adminStatus", "N").getString("respCode"));
        assertEquals("R", recordRow(7).get("PUNCH_STATUS"));
        assertEquals("N", recordRow(8).get("PUNCH_STATUS"));
        assertEquals(1, post("/userapro/getRePunchList", "sessionId", admin, "rePunchAdminStatus", "A").getJSONArray("rePunchRecordVo").size());
    }

    @Test
    void fieldWorkApproval() {
        // Field work is filed against today's two records, 13 and 14, with the current time as ask
        // time.
        post("/useratd/addOutWork", "sessionId", bob, "recordId", "13", "outWorkAskTime", now(), "outWorkDesc", "client",
                "outWorkLocationDesc", "Client Inc", "outWorkLocationLongitude", "116.50", "outWorkLocationLatitude", "39.70", "outWorkPic1", "f1");
        post("/useratd/addOutWork", "sessionId", bob, "recordId", "14", "outWorkAskTime", now(), "outWorkDesc", "shop");
        // Both ask times fall today, so a lower bound at the start of day(6) keeps both, and an
        // upper bound at the end of day(5) keeps none. The later filing is expected first, so
        // index 1 is the one for record 13.
        JSONArray listed = post("/userapro/getFieldPunchList", "sessionId", admin, "atdObjName", "Bob", "fieldPunchBeginTime", day(6) + " 00:00:00")
                .getJSONArray("fieldPunchRecordVo");
        assertEquals(2, listed.size());
        assertEquals(0, post("/userapro/getFieldPunchList", "sessionId", admin, "fieldPunchEndTime", day(5) + " 23:59:59").getJSONArray("fieldPunchRecordVo").size());
        String approved = listed.getJSONObject(1).getString("outWorkInstId");
        String refused = listed.getJSONObject(0).getString("outWorkInstId");

        JSONObject detail = post("/userapro/getFieldPunchDetail", "sessionId", admin, "fieldPunchInstId", approved).getJSONObject("fieldPunchRecordVo");
        assertEquals("client", detail.getString("outworkDesc"));
        assertEquals("116.50", detail.getString("longitude"));
        assertEquals("f1", detail.getString("picUrl1"));

        // Approval marks record 13 F and refusal leaves record 14 at N. Afterwards the detail
        // names the approver in its rePunchAdminName field.
        assertEquals("0000", post("/userapro/updateFieldPunchStatus", "sessionId", admin, "outworkInstId", approved, "adminStatus", "A").getString("respCode"));
        assertEquals("0000", post("/userapro/updateFieldPunchStatusForList", "sessionId", admin, "fieldPunchInstIdList", Arrays.asList(refused), "adminStatus", "N").getString("respCode"));
        assertEquals("F", recordRow(13).get("PUNCH_STATUS"));
        assertEquals("N", recordRow(14).get("PUNCH_STATUS"));
        assertEquals("Admin", post("/userapro/getFieldPunchDetail", "sessionId", admin, "fieldPunchInstId", approved)
                .getJSONObject("fieldPunchRecordVo").getString("rePunchAdminName"));
    }

    @Test
    void businessTripApproval() {
        // The trips on day(4) and day(5), each running from morning to afternoon, cover records 9
        // and 10 and records 11 and 12.
        post("/useratd/addErrAdd", "sessionId", bob, "errAndBeginTime", day(4), "errAndBeginId", "W", "errAndEndTime", day(4), "errAndEndId", "T",
                "errAndDesc", "Shanghai fair", "errAndPic1", "e1");
        post("/useratd/addErrAdd", "sessionId", bob, "errAndBeginTime", day(5), "errAndBeginId", "W", "errAndEndTime", day(5), "errAndEndId", "T",
                "errAndDesc", "Beijing office");
        JSONArray listed = post("/userapro/getErrandList", "sessionId", admin, "errandAdminStatus", "W").getJSONArray("errandListVoRecord");
        assertEquals(2, listed.size());
        // As with leave, the later filing lists first, so index 1 is the day(4) trip.
        String approved = listed.getJSONObject(1).getString("errandInstId");
        String refused = listed.getJSONObject(0).getString("errandInstId");

        JSONObject detail = post("/userapro/getErrandDetail", "sessionId", admin, "errandInstId", approved).getJSONObject("errandRecordVo");
        assertEquals("Shanghai fair", detail.getString("errandDesc"));
        assertEquals("e1", detail.getString("errandPic1"));

        // The approved trip marks both records 9 and 10 O; the refused day(5) trip leaves record
        // 11 at N and stores N on the trip.
        assertEquals("0000", post("/userapro/updateErrandStatusForList", "sessionId", admin, "errandInstIdList", Arrays.asList(approved), "adminStatus", "A").getString("respCode"));
        assertEquals("0000", post("/userapro/updateErrandStatus", "sessionId", admin, "errandInstId", refused, "adminStatus", "N").getString("respCode"));
        assertEquals("O", recordRow(9).get("PUNCH_STATUS"));
        assertEquals("O", recordRow(10).get("PUNCH_STATUS"));
        assertEquals("N", recordRow(11).get("PUNCH_STATUS"));
        assertEquals("N", id("select ADMIN_STATUS from tab_atd_errand_inst where ERRAND_INST_ID = " + refused));
    }
}
