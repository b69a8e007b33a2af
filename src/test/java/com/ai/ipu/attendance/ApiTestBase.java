package com.ai.ipu.attendance;

import bizsys.UserInfoServer;
import com.ai.ipu.restful.boot.IpuRestApplication;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Starts the application as the program does, on an in-memory H2 database in Oracle mode, and
 * empties every table before each test. Sessions are made the way an administrator's data and a
 * login leave them. The business system's user-info stand-in runs on a free port with the shipped
 * users file.
 */
@SpringBootTest(classes = IpuRestApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:h2:mem:attendance;MODE=Oracle;DB_CLOSE_DELAY=-1;BUILTIN_ALIAS_OVERRIDE=TRUE")
public abstract class ApiTestBase {

    /**
     * Static, so ids stay distinct across every test in the JVM; the first session handed out is
     * 1000000000000001.
     */
    private static final AtomicLong SESSIONS = new AtomicLong(1000000000000000L);

    @DynamicPropertySource
    static void userInfoService(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the system pick a free port. The URL is registered before the context
        // starts, so the application calls the stub.
        int port = UserInfoServer.start(0, Paths.get("stubs/users.json")).getAddress().getPort();
        registry.add("bizsys.userinfo.url", () -> "http://localhost:" + port + "/userinfo");
    }

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        // Rows are deleted, not tables dropped, so the schema created at startup serves every
        // test.
        for (String table : jdbc.queryForList("select table_name from information_schema.tables where table_schema = 'PUBLIC'", String.class)) {
            jdbc.update("delete from " + table);
        }
    }

    /**
     * A team member with a session of their own. Each call makes a new session id, since the
     * session check caches what it found for a session id across tests.
     */
    protected String member(int objId, int teamId, String name, String isAdmin) {
        String sessionId = String.valueOf(SESSIONS.incrementAndGet());
        // objId doubles as the attendance object id and the false-user id; OBJ_INST_ID is "u"
        // followed by objId.
        jdbc.update("insert into tab_obj_atd_obj (ATD_OBJ_ID, OBJ_INST_ID, ATD_OBJ_NAME, ATD_OBJ_DESC) values (?, ?, ?, 'dept')", objId, "u" + objId, name);
        jdbc.update("insert into tab_atd_false_user (ID, ATD_OBJ_ID, OBJ_INST_ID, SESSION_ID) values (?, ?, ?, ?)", objId, objId, "u" + objId, sessionId);
        // isAdmin "1" makes the member an administrator of teamId. Approval lists cover only that
        // team.
        jdbc.update("insert into tab_obj_team_obj_rela (TEAM_ID, ATD_OBJ_ID, IS_ADMIN) values (?, ?, ?)", teamId, objId, isAdmin);
        return sessionId;
    }

    /** Day k of the seven days ending today: day(0) is six days ago, day(6) today. */
    protected static String day(int k) {
        // day(7) and day(8) fall after today; tests use them for days that have no records.
        return LocalDate.now().minusDays(6 - k).toString();
    }

    protected static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Records of the seven days ending today, as a batch writes them, on task 1 (W, 09:00:00) and
     * task 2 (T, 18:00:00): the morning record of day(k) has id firstId + 2k, the afternoon one the
     * next id.
     */
    protected void weekOfRecords(int objId, int firstId) {
        // The merge is keyed on task id, so a second call for another user does not duplicate the
        // tasks.
        jdbc.update("merge into tab_obj_atd_task (ATD_TASK_ID, ATD_TASK_DESC, ATD_TASK_TYPE, ATD_TASK_TIME) key (ATD_TASK_ID) values (1, 'morning', 'W', '09:00:00')");
        jdbc.update("merge into tab_obj_atd_task (ATD_TASK_ID, ATD_TASK_DESC, ATD_TASK_TYPE, ATD_TASK_TIME) key (ATD_TASK_ID) values (2, 'evening', 'T', '18:00:00')");
        for (int k = 0; k < 7; k++) {
            // With firstId 1, the morning record of day(3) is id 7 and the evening record is id 8.
            record(firstId + 2 * k, objId, 1, day(k) + " 09:00:00", "N");
            record(firstId + 2 * k + 1, objId, 2, day(k) + " 18:00:00", "N");
        }
    }

    protected void record(int id, int objId, int taskId, String onPunchTime, String status) {
        // PUNCH_TIME is left null until a punch or a test sets it.
        jdbc.update("insert into tab_atd_record_inst (RECORD_ID, ATD_OBJ_ID, ATD_TASK_ID, ON_PUNCH_TIME, PUNCH_STATUS) values (?, ?, ?, ?, ?)",
                id, objId, taskId, onPunchTime, status);
    }

    protected Map<String, Object> recordRow(int id) {
        return rows("select * from tab_atd_record_inst where RECORD_ID = ?", id).get(0);
    }

    /** POSTs the JSON body made of key/value pairs and answers the JSON response. */
    protected JSONObject post(String path, Object... keyValues) {
        // An ordered JSONObject keeps the keys in the order given.
        JSONObject body = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            // Arguments come in key/value pairs with String keys; an odd count fails on the
            // missing value.
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        // The body is parsed whatever the outcome, so tests read respCode and respMsg from it.
        return JSON.parseObject(rest.postForObject(path, body, String.class));
    }

    protected List<Map<String, Object>> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, args);
    }
}
