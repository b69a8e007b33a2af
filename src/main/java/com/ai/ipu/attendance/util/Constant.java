/*
 * Shared constants for the attendance code: a connection name, map keys for request, session and
 * response data, response codes with their messages, and date-time patterns.
 */
package com.ai.ipu.attendance.util;

public class Constant {
    public static final String CONN_NAME = "db_druid";
    public static final String SESSION_ID = "SESSION_ID";

    /**
     * 公共的属性
     */
    public static final String RETURN_CODE_KEY= "returnCode";
    public static final String RETURN_MESSAGE_KEY = "returnMsg";

    /**
     * Each code pairs with the message below it: "0000" with the success text, "9999" with the
     * failure text, and "0001" with the token-expired text.
     */
    public static final String RESP_CODE_SUCCESS = "0000";
    public static final String RESP_MSG_SUCCESS = "操作成功";
    public static final String RESP_CODE_FAIL = "9999";
    public static final String RESP_MSG_FAIL = "操作失败";
    public static final String TOKEN_CODE_FAIL = "0001";
    public static final String TOKEN_MSG_FAIL = "token失效";

    /**
     * A separate "1"/"0" success flag, distinct from the four-digit response codes above.
     */
    public static class ReturnCode {
        public static final String SUCCESS = "1";
        public static final String FAIL = "0";
    }

    public static final String METHOD_NAME = "METHOD_NAME";
    /** 请求对应的参数数据 */
    public static final String PARAM_DATA = "PARAM_DATA";
    /** 返回的数据 */
    public static final String RETURN_DATA = "RETURN_DATA";

    public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd";
    public static final String SIMPLE_WEEK_FORMAT = "EEEE";
    public static final String SIMPLE_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String SIMPLE_TIME_FORMAT = "HH:mm:ss";
    /**
     * Pattern with no separators, giving a 17-digit timestamp down to the millisecond.
     */
    public static final String TIME_FORMAT_FILE= "yyyyMMddHHmmssSSS";
}
