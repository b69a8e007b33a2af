package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.ipu.restful.boot.IpuRestApplication;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

class ServerStartTest {

    private final TestRestTemplate rest = new TestRestTemplate();

    private JSONObject post(ConfigurableApplicationContext context, String path, String json) {
        String url = "http://localhost:" + context.getEnvironment().getProperty("local.server.port") + path;
        return JSON.parseObject(rest.postForObject(url, JSON.parseObject(json), String.class));
    }

    @Test
    void startsOnAnEmptyDatabaseRefusesUnknownSessionsAndStartsAgainOnTheSameData(@TempDir Path dir) {
        String[] args = {"--server.port=0", "--spring.datasource.url=jdbc:h2:file:" + dir + "/attendance;MODE=Oracle;BUILTIN_ALIAS_OVERRIDE=TRUE"};
        ConfigurableApplicationContext first = IpuRestApplication.start(args);
        try {
            assertTrue(post(first, "/report/geiTime", "{}").getString("time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
            assertEquals("0001", post(first, "/useratd/getUserPunchStatus", "{\"sessionId\":\"0000000000000001\"}").getString("respCode"));
            assertEquals("0001", post(first, "/useratd/getUserPunchStatus", "{}").getString("respCode"));
            JdbcTemplate jdbc = first.getBean(JdbcTemplate.class);
            jdbc.update("insert into tab_obj_atd_obj (ATD_OBJ_ID, ATD_OBJ_NAME) values (7, 'Start')");
            jdbc.update("insert into tab_atd_false_user (ID, ATD_OBJ_ID, SESSION_ID) values (7, 7, 'START0000000007')");
            jdbc.update("insert into tab_obj_team_obj_rela (TEAM_ID, ATD_OBJ_ID) values (70, 7)");
            assertEquals("0000", post(first, "/useratd/getUserPunchStatus", "{\"sessionId\":\"START0000000007\"}").getString("respCode"));
            assertEquals("0000", post(first, "/atdlocation/addAtdLocation", "{\"sessionId\":\"START0000000007\",\"locationName\":\"Gate\"}").getString("respCode"));
        } finally {
            first.close();
        }
        ConfigurableApplicationContext second = IpuRestApplication.start(args);
        try {
            JSONObject detail = post(second, "/atdlocation/getLocationDetail", "{\"sessionId\":\"START0000000007\",\"locationId\":\"1\"}");
            assertEquals("Gate", detail.getJSONObject("locationDetail").getString("locationName"));
        } finally {
            second.close();
        }
    }
}
