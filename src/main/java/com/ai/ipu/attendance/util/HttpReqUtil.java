package com.ai.ipu.attendance.util;

import com.ai.ipu.attendance.util.dto.UserInfoDto;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class HttpReqUtil {
    public UserInfoDto getUserInfo(String tokenId, String url){
        UserInfoDto userInfo=new UserInfoDto();
        JSONObject params = new JSONObject();
        params.put("sessionId", tokenId);
        String result = null;
        try {
            result = HttpClientUtil.doPostSSL(url, params);
        } catch (Exception e) {
            return null;
        }
        JSONObject resultJson = JSON.parseObject(result);
        userInfo.setUserInstId(resultJson.getString("userId"));
        userInfo.setUserName(resultJson.getString("userName"));
        userInfo.setUserDept(resultJson.getString("userDept"));
        return userInfo;
    }
}
