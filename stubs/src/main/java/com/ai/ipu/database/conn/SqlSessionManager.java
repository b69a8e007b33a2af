// Stand-in for the in-house framework's connection manager (not served by any registry):
// every connection name is the application's Spring DataSource. Statements run in auto-commit,
// so commit and closeAll have nothing left to do.
package com.ai.ipu.database.conn;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class SqlSessionManager {

    private static JdbcTemplate jdbcTemplate;

    public SqlSessionManager(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    public static JdbcTemplate getJdbcTemplate(String connName) {
        return jdbcTemplate;
    }

    public static void commit(String connName) {
    }

    public static void closeAll() {
    }
}
