/*
 * Covers two endpoints of the running service. The report test seeds punch records for five
 * members, four of them in team 1 and Eve in team 2. It then checks that the admin's report gives
 * the same totals for today, this week and this month. The upload test posts a multipart file and
 * checks that the answered address, with the visit prefix swapped for the upload folder, points at
 * the written bytes. It then makes the upload folder missing on the live UploadService bean and
 * expects a 9999 failure. The bean's configured folder is restored afterwards, so later tests
 * sharing the context still write to it.
 */
package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.ipu.attendance.service.UploadService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.LinkedMultiValueMap;

class ReportAndUploadTest extends ApiTestBase {

    /**
     * Injected so the test can overwrite its private uploadUrl field on the live bean.
     */
    @Autowired
    private UploadService uploadService;

    /**
     * Folder the service writes uploads into; the answer's path after visitUrl is resolved against
     * it.
     */
    @Value("${upload.url}")
    private String uploadUrl;

    /**
     * Prefix that every answered file address must start with.
     */
    @Value("${visit.url}")
    private String visitUrl;

    /**
     * Writes two records dated today for one member, at 09:00 and 18:00, with the given statuses.
     * Their ids are objId*10 and objId*10+1, so no two members collide; member 3 gets 30 and 31.
     */
    private void today(int objId, String morning, String afternoon) {
        record(objId * 10, objId, 1, LocalDate.now() + " 09:00:00", morning);
        record(objId * 10 + 1, objId, 2, LocalDate.now() + " 18:00:00", afternoon);
    }

    @Test
    void teamReportOfTodayThisWeekAndThisMonth() {
        String admin = member(1, 1, "Admin", "1");
        member(2, 1, "Bob", "0");
        member(3, 1, "Carol", "0");
        member(4, 2, "Eve", "0");
        member(5, 1, "Dave", "0");
        today(1, "A", "R");
        today(2, "L", "A");
        today(3, "N", "F");
        today(4, "P", "P");
        // an approved half-day business trip leaves the other half to be counted
        today(5, "O", "A");
        // The admin's session scopes the report to team 1, so Eve's team-2 records must not show
        // up in any total.
        JSONObject report = post("/report/getReportInfo", "sessionId", admin);
        assertEquals("0000", report.getString("respCode"));
        // The test writes records for today only, so the week and month totals must equal today's.
        // The four team-1 members split into 2 normal, 1 late and 1 out-of-work, with no leave or
        // absence.
        for (String period : new String[] {"todayPunchInfo", "weekPunchInfo", "monthPunchInfo"}) {
            JSONObject figures = report.getJSONObject(period);
            assertEquals("2", figures.getString("totalNormal"), period);
            assertEquals("1", figures.getString("totalLateNum"), period);
            assertEquals("1", figures.getString("totalOutWorkNum"), period);
            assertEquals("0", figures.getString("totalLeaveNum"), period);
            assertEquals("0", figures.getString("totalAbsenceNum"), period);
        }
        // The first day entry of today's report must be dated today and count the same two normal
        // members.
        JSONObject day = report.getJSONObject("todayPunchInfo").getJSONArray("reportDateVoList").getJSONObject(0);
        assertEquals(LocalDate.now().toString(), day.getString("punchTime"));
        assertEquals("2", day.getString("normal"));
    }

    /**
     * Sends content as a multipart part named file. The anonymous subclass supplies a file name,
     * which a plain ByteArrayResource lacks; without one the part would not carry a file name.
     */
    private JSONObject upload(String name, String content) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource(content.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return name;
            }
        });
        return JSON.parseObject(rest.postForObject("/uploadFile", form, String.class));
    }

    @Test
    void uploadWritesTheFileAndAnswersItsAddress(@TempDir Path missing) throws Exception {
        JSONObject answer = upload("leave.jpg", "picture");
        assertEquals("0000", answer.getString("respCode"));
        String address = answer.getString("respMsg");
        assertTrue(address.startsWith(visitUrl) && address.endsWith("leave.jpg"), address);
        // Strips the visit prefix from the address and resolves the rest under the upload folder
        // to find the stored file.
        Path stored = Paths.get(uploadUrl, address.substring(visitUrl.length()));
        assertEquals("picture", new String(Files.readAllBytes(stored), StandardCharsets.UTF_8));
        // Removes the file so repeated runs do not leave uploads behind.
        Files.delete(stored);

        // Points the bean at a folder that does not exist inside the temporary directory, so
        // writing the upload has to fail.
        ReflectionTestUtils.setField(uploadService, "uploadUrl", missing.resolve("no-such-folder").toString());
        try {
            answer = upload("leave.jpg", "picture");
        } finally {
            ReflectionTestUtils.setField(uploadService, "uploadUrl", uploadUrl);
        }
        assertEquals("9999", answer.getString("respCode"));
        assertEquals("操作失败", answer.getString("respMsg"));
    }
}
