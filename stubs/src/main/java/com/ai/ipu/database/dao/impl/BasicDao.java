// Stand-in for the in-house framework's SQL executor (not served by any registry):
// runs SQL with MyBatis-style #{KEY} parameters on Spring's JdbcTemplate. Each #{KEY} is bound
// from the map as a statement parameter (a missing key binds NULL); rows are keyed by column
// label, and numbers come back as BigDecimal as Oracle's driver gives them.
package com.ai.ipu.database.dao.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.jdbc.core.JdbcTemplate;

public class BasicDao {

    private static final Pattern PARAM = Pattern.compile("#\\{(\\w+)\\}");

    private final JdbcTemplate jdbcTemplate;

    public BasicDao(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public List<Map<String, Object>> executeSelect(String sql, Map<String, ?> param) {
        List<Object> args = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : jdbcTemplate.queryForList(bind(sql, param, args), args.toArray())) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<String, Object> column : row.entrySet()) {
                Object value = column.getValue();
                if (value instanceof Number && !(value instanceof BigDecimal)) {
                    value = new BigDecimal(value.toString());
                }
                result.put(column.getKey(), value);
            }
            rows.add(result);
        }
        return rows;
    }

    public Map<String, Object> executeSelectOne(String sql, Map<String, ?> param) {
        List<Map<String, Object>> rows = executeSelect(sql, param);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public Map<String, Object> executeSelectOne(String sql) {
        return executeSelectOne(sql, null);
    }

    public int executeInsert(String sql, Map<String, ?> param) {
        return executeUpdate(sql, param);
    }

    public int executeUpdate(String sql, Map<String, ?> param) {
        List<Object> args = new ArrayList<>();
        return jdbcTemplate.update(bind(sql, param, args), args.toArray());
    }

    private static String bind(String sql, Map<String, ?> param, List<Object> args) {
        Matcher matcher = PARAM.matcher(sql);
        StringBuffer bound = new StringBuffer();
        while (matcher.find()) {
            args.add(param == null ? null : param.get(matcher.group(1)));
            matcher.appendReplacement(bound, "?");
        }
        matcher.appendTail(bound);
        return bound.toString();
    }
}
