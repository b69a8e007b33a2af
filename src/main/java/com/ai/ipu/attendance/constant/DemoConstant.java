/*
 * Holds string constants naming a database connection and two tables.
 */
package com.ai.ipu.attendance.constant;

/**
 * 常量
 */
public class DemoConstant {

    public static final String DATABASE_CONN_NAME = "test";

    public static final String TABLE_NAME_USER_SERV = "tab_demo_user_serv";

    public static final String TABLE_NAME_USER_INFO = "tab_demo_user";

}
