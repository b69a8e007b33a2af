/*
 * Fetches a user's id, name and department by posting a session token as JSON over HTTPS, then
 * copying fields from the JSON reply into a UserInfoDto.
 */
package com.ai.ipu.attendance.util;

import com.ai.ipu.attendance.util.dto.UserInfoDto;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.log4j.Logger;

public class HttpReqUtil {
    private static transient Logger log = Logger.getLogger(HttpReqUtil.class);

    public UserInfoDto getUserInfo(String tokenId, String url){
        UserInfoDto userInfo=new UserInfoDto();
        JSONObject params = new JSONObject();
        params.put("sessionId", tokenId);
        String result = null;
        try {
            result = HttpClientUtil.doPostSSL(url, params);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // A failed request yields null rather than an empty DTO, so callers must check for
            // null.
            return null;
        }
        JSONObject resultJson = JSON.parseObject(result);
        // The reply's "userId" field maps to userInstId, and an absent field leaves the DTO
        // property null.
        userInfo.setUserInstId(resultJson.getString("userId"));
        userInfo.setUserName(resultJson.getString("userName"));
        userInfo.setUserDept(resultJson.getString("userDept"));
        return userInfo;
    }
}
