/*
 * Exercises login by token end to end through the running service and its database. The first
 * login must create the user, with its row in tab_atd_false_user carrying the sixteen-digit
 * session id and a name in tab_obj_atd_obj. Punch status is refused until the test links the user
 * to a team. A second login with the same token then keeps the session and reports the admin flag.
 * An unknown token and a missing token are refused with their own codes and messages.
 */
package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LoginTest extends ApiTestBase {

    @Test
    void loginThroughTheBusinessSystem() {
        JSONObject first = post("/useratd/login", "tokenId", "token-zhang");
        assertEquals("0000", first.getString("respCode"));
        String sessionId = first.getString("sessionId");
        // The session id must be exactly sixteen decimal digits; a shorter or longer id fails
        // here.
        assertTrue(sessionId.matches("\\d{16}"));
        assertEquals("E1001", first.getJSONObject("userVo").getString("userId"));
        assertEquals("张伟", first.getJSONObject("userVo").getString("userName"));
        assertEquals("研发部", first.getJSONObject("userVo").getString("userDept"));
        List<Map<String, Object>> user = rows("select * from tab_atd_false_user where OBJ_INST_ID = 'E1001'");
        // The created user row uses one number for both its own ID and its attendance-object id.
        assertEquals(user.get(0).get("ID"), user.get(0).get("ATD_OBJ_ID"));
        assertEquals(sessionId, user.get(0).get("SESSION_ID"));
        assertEquals("张伟", rows("select ATD_OBJ_NAME from tab_obj_atd_obj where ATD_OBJ_ID = ?", user.get(0).get("ATD_OBJ_ID")).get(0).get("ATD_OBJ_NAME"));

        // Before any team link exists, the status query for a valid session answers 0001.
        assertEquals("0001", post("/useratd/getUserPunchStatus", "sessionId", sessionId).getString("respCode"));
        // Links the user to team 5 as admin ('1'), so the next login must report isAdmin "1" and
        // status answers 0000.
        jdbc.update("insert into tab_obj_team_obj_rela (TEAM_ID, ATD_OBJ_ID, IS_ADMIN) values (5, ?, '1')", user.get(0).get("ATD_OBJ_ID"));
        JSONObject again = post("/useratd/login", "tokenId", "token-zhang");
        assertEquals("0000", again.getString("respCode"));
        // Logging in again with the same token must reuse the stored session id rather than issue
        // a new one.
        assertEquals(sessionId, again.getString("sessionId"));
        assertEquals("1", again.getJSONObject("userVo").getString("isAdmin"));
        assertEquals("0000", post("/useratd/getUserPunchStatus", "sessionId", sessionId).getString("respCode"));

        JSONObject refused = post("/useratd/login", "tokenId", "token-unknown");
        assertEquals("0001", refused.getString("respCode"));
        assertEquals("token失效", refused.getString("respMsg"));
        // Posting no fields at all is a parameter error (9999), not a token refusal (0001).
        JSONObject noToken = post("/useratd/login");
        assertEquals("9999", noToken.getString("respCode"));
        assertEquals("参数有误，请重新输入", noToken.getString("respMsg"));
    }
}
