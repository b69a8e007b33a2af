package com.ai.ipu.attendance;

import bizsys.UserInfoServer;
import com.ai.ipu.restful.boot.IpuRestApplication;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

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

    @DynamicPropertySource
    static void userInfoService(DynamicPropertyRegistry registry) throws IOException {
        int port = UserInfoServer.start(0, Paths.get("stubs/users.json")).getAddress().getPort();
        registry.add("bizsys.userinfo.url", () -> "http://localhost:" + port + "/userinfo");
    }

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        for (String table : jdbc.queryForList("select table_name from information_schema.tables where table_schema = 'PUBLIC'", String.class)) {
            jdbc.update("delete from " + table);
        }
    }

    /** A team member with a session: the session id is "S" followed by the member's id. */
    protected String member(int objId, int teamId, String name, String isAdmin) {
        jdbc.update("insert into tab_obj_atd_obj (ATD_OBJ_ID, OBJ_INST_ID, ATD_OBJ_NAME, ATD_OBJ_DESC) values (?, ?, ?, 'dept')", objId, "u" + objId, name);
        jdbc.update("insert into tab_atd_false_user (ID, ATD_OBJ_ID, OBJ_INST_ID, SESSION_ID) values (?, ?, ?, ?)", objId, objId, "u" + objId, "S" + objId);
        jdbc.update("insert into tab_obj_team_obj_rela (TEAM_ID, ATD_OBJ_ID, IS_ADMIN) values (?, ?, ?)", teamId, objId, isAdmin);
        return "S" + objId;
    }

    /** POSTs the JSON body made of key/value pairs and answers the JSON response. */
    protected JSONObject post(String path, Object... keyValues) {
        JSONObject body = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        return JSON.parseObject(rest.postForObject(path, body, String.class));
    }

    protected List<Map<String, Object>> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, args);
    }
}
