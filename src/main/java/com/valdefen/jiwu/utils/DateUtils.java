/*
 * Static helpers that parse yyyy-MM-dd strings with a fresh SimpleDateFormat on each call and turn
 * them into labels or other formats. getDisplayText chains isToday and getWeekDay. Every method
 * catches ParseException, prints the stack trace and falls back to a fixed value instead of
 * throwing.
 */
package com.valdefen.jiwu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    
    /**
     * 判断指定日期是否为今天
     * @param dateStr 日期字符串，格式为yyyy-MM-dd
     * @return 如果是今天返回true，否则返回false
     */
    public static boolean isToday(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return false;
        }
        
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            Date date = sdf.parse(dateStr);
            // The parsed Date is midnight in the default time zone, and a Calendar in that same
            // zone is used to read its fields.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            
            Calendar today = Calendar.getInstance();
            // Both year and day-of-year must match, because a day-of-year alone would repeat in
            // every year.
            return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                   calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 获取指定日期是星期几
     * @param dateStr 日期字符串，格式为yyyy-MM-dd
     * @return 返回星期几的中文表示，如"星期一"
     */
    public static String getWeekDay(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            Date date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            
            String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an
            // index from 0 to 6 into weekDays, which starts at Sunday.
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            return weekDays[weekDay < 0 ? 0 : weekDay];
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    
    /**
     * 获取日期显示文本，如果是今天则显示"今天"，否则显示星期
     * @param dateStr 日期字符串，格式为yyyy-MM-dd
     * @return 显示文本
     */
    public static String getDisplayText(String dateStr) {
        // Null, empty or unparsable input fails isToday and then reaches getWeekDay, which returns
        // an empty string for it.
        if (isToday(dateStr)) {
            return "今天";
        }
        return getWeekDay(dateStr);
    }
    
    /**
     * 将yyyy-MM-dd格式的日期转换为MM月dd日格式
     * @param dateStr 日期字符串，格式为yyyy-MM-dd
     * @return 格式化后的日期字符串，格式为MM月dd日
     */
    public static String convertDateFormat(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            Date date = sdf.parse(dateStr);
            SimpleDateFormat newFormat = new SimpleDateFormat("MM月dd日");
            // For example, a yyyy-MM-dd input becomes the two-digit month followed by 月 and the
            // two-digit day followed by 日.
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input string is returned unchanged rather than an empty
            // string.
            return dateStr;
        }
    }
    
    /**
     * Parses dateStr with format1 and re-renders it with format2; null or empty input gives an
     * empty string, and unparsable input is returned as it was.
     */
    public static String convertDateFormat(String dateStr, String format1, String format2) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format1);
            Date date = sdf.parse(dateStr);
            SimpleDateFormat newFormat = new SimpleDateFormat(format2);
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }
}
