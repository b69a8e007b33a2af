/*
 * Runs the packaged entry point in a separate JVM with the test's classpath, using a temporary
 * directory as its working folder. It starts on an empty ./data and checks the time endpoint and
 * that unknown or missing sessions are refused. The process is then stopped, and the test writes a
 * user, a session and a team link straight into the H2 file the service left behind. A second
 * start on the same folder must accept that session, which shows the data outlived the restart.
 * Each start waits for the process to exit before the database file is opened or the next process
 * is launched.
 */
package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * Starts the service the way its users do (AttendanceServerStart.main with its own settings, in its
 * own working folder), stops it and starts it again on the same ./data.
 */
class ServerStartTest {

    private final TestRestTemplate rest = new TestRestTemplate();

    /**
     * Free port chosen by the test, passed to the child as --server.port and used by every
     * request.
     */
    private int port;

    /**
     * Parses the JSON text into an object to send as the request body, then parses the answer text
     * back into JSON.
     */
    private JSONObject post(String path, String json) {
        return JSON.parseObject(rest.postForObject("http://localhost:" + port + path, JSON.parseObject(json), String.class));
    }

    /**
     * Launches the same Java installation and classpath as the test with dir as the working
     * folder, so the service's ./data lands inside dir. Output and errors go to service.log there.
     */
    private Process start(Path dir) throws Exception {
        Process service = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                AttendanceServerStart.class.getName(), "--server.port=" + port)
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(new File(dir.toFile(), "service.log")).start();
        // Polls at most 240 times and stops as soon as the process dies. It sleeps 500 ms only
        // after a failed request, so at most about two minutes are spent waiting.
        for (int i = 0; i < 240 && service.isAlive(); i++) {
            try {
                if (post("/report/geiTime", "{}") != null) {
                    return service;
                }
            } catch (Exception notYetListening) {
                Thread.sleep(500);
            }
        }
        throw new IllegalStateException("the service did not start");
    }

    @Test
    void startsOnAnEmptyDataFolderRefusesUnknownSessionsAndStartsAgainOnTheSameData(@TempDir Path dir) throws Exception {
        // Lets the operating system pick a free port and then closes the socket, so the child
        // process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process service = start(dir);
        try {
            assertTrue(post("/report/geiTime", "{}").getString("time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
            // An unknown session id and a body with no sessionId must both answer 0001 on a fresh
            // database.
            assertEquals("0001", post("/useratd/getUserPunchStatus", "{\"sessionId\":\"0000000000000001\"}").getString("respCode"));
            assertEquals("0001", post("/useratd/getUserPunchStatus", "{}").getString("respCode"));
        } finally {
            // Waiting for the exit makes sure the process no longer has the database file open
            // before the test opens it below.
            service.destroy();
            service.waitFor();
        }
        // Opens the file the service created under dir/data, with the same mode flags the test
        // expects the service to use.
        try (Connection db = DriverManager.getConnection("jdbc:h2:file:" + dir + "/data/attendance;MODE=Oracle;BUILTIN_ALIAS_OVERRIDE=TRUE", "sa", "");
                Statement sql = db.createStatement()) {
            // Adds object 7 with session 0000000000000007 and links it to team 70, so the
            // restarted service has a known, team-linked session to accept.
            sql.executeUpdate("insert into tab_obj_atd_obj (ATD_OBJ_ID, ATD_OBJ_NAME) values (7, 'Start')");
            sql.executeUpdate("insert into tab_atd_false_user (ID, ATD_OBJ_ID, SESSION_ID) values (7, 7, '0000000000000007')");
            sql.executeUpdate("insert into tab_obj_team_obj_rela (TEAM_ID, ATD_OBJ_ID) values (70, 7)");
        }
        service = start(dir);
        try {
            // The directly written session is accepted, while session 1 from before is still
            // unknown.
            assertEquals("0000", post("/useratd/getUserPunchStatus", "{\"sessionId\":\"0000000000000007\"}").getString("respCode"));
            assertEquals("0001", post("/useratd/getUserPunchStatus", "{\"sessionId\":\"0000000000000001\"}").getString("respCode"));
        } finally {
            service.destroy();
            service.waitFor();
        }
    }
}
