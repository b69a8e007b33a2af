/*
 * Static date and time helpers that work on formatted strings: shifting an HH:mm:ss time, listing
 * every day of an inclusive range, and giving a day's weekday number. Each call parses with a
 * fresh SimpleDateFormat and steps a Calendar, so nothing is shared between calls.
 */
package com.ai.ipu.attendance.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期、时间计算工具类
 */
public class WorkDays {

    /**
     * 时间加减
     *
     * @param time HH:mm:ss格式的时间
     * @param unit H为小时，S为秒
     * @param num  加减的数量，负数为减
     * @return HH:mm:ss格式的新时间
     */
    public static String getNewTime(String time, String unit, int num) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(Constant.SIMPLE_TIME_FORMAT);
        Calendar cale = Calendar.getInstance();
        cale.setTime(format.parse(time));
        // Any unit other than H counts as seconds. The parsed time sits on the epoch day and only
        // HH:mm:ss is formatted, so results wrap within a day: 23:00:00 plus 2 hours gives
        // 01:00:00.
        cale.add("H".equals(unit) ? Calendar.HOUR_OF_DAY : Calendar.SECOND, num);
        return format.format(cale.getTime());
    }

    /**
     * 获取两个日期之间的每一天（含首尾）
     *
     * @param beginDate 开始日期，以yyyy-MM-dd开头
     * @param endDate   结束日期，以yyyy-MM-dd开头
     * @return yyyy-MM-dd格式的日期列表
     */
    public static List<String> getDays(String beginDate, String endDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(Constant.SIMPLE_DATE_FORMAT);
        List<String> days = new ArrayList<String>();
        Calendar cale = Calendar.getInstance();
        cale.setTime(format.parse(beginDate));
        Calendar end = Calendar.getInstance();
        end.setTime(format.parse(endDate));
        // The loop stops once the day passes end, so both ends are included, and an end before the
        // beginning gives an empty list. For example, the 30th to the 2nd across a 31-day month
        // gives four days.
        while (!cale.after(end)) {
            days.add(format.format(cale.getTime()));
            cale.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * 获取某天是星期几
     *
     * @param day yyyy-MM-dd格式的日期
     * @return 0是星期日、1是星期一……6是星期六
     */
    public static int getDayofweek(String day) throws ParseException {
        Calendar cale = Calendar.getInstance();
        cale.setTime(new SimpleDateFormat(Constant.SIMPLE_DATE_FORMAT).parse(day));
        // Calendar numbers Sunday 1 through Saturday 7, so subtracting 1 gives 0 for Sunday and 6
        // for Saturday.
        return cale.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
