/*
 * Posts a JSON object to a URL through a new Spring RestTemplate on each call and returns the
 * response body as a string.
 */
package com.ai.ipu.attendance.util;

import com.alibaba.fastjson.JSONObject;

import org.springframework.web.client.RestTemplate;

/**
 * HTTP请求工具类
 */
public class HttpClientUtil {

    /**
     * 以JSON报文发送POST请求（http或https），返回响应内容；请求失败或响应状态非2xx时抛出异常
     */
    public static String doPostSSL(String url, JSONObject params) {
        return new RestTemplate().postForObject(url, params, String.class);
    }
}
