package com.valdefen.jiwu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between stored timestamps (seconds since the epoch) and the date strings shown on
 * screen. All use the default time zone, like the database queries ('localtime'). A new
 * SimpleDateFormat is made per call because instances are not thread-safe.
 */
public class TimeUtils {

    /**
     * Parses a picker string, "yyyy-MM-dd HH:mm" (also "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"),
     * into seconds. Returns 0 when the text cannot be parsed.
     */
    public static long dateStringToTimestamp(String time) {
        if (time == null) {
            return 0;
        }
        String text = time.trim();
        // The pattern is picked by length: "yyyy-MM-dd HH:mm:ss" is 19 chars, "yyyy-MM-dd HH:mm"
        // is 16 and "yyyy-MM-dd" is 10, so a plain date never meets a time pattern.
        String pattern = text.length() > 16 ? "yyyy-MM-dd HH:mm:ss"
                : text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            // Milliseconds are dropped by integer division, so the result matches the stored whole
            // seconds.
            return date == null ? 0 : date.getTime() / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * List rows ("购：2024-05-01"): yyyy-MM-dd.
     */
    public static String timestampToDate(long seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /**
     * Detail screens, dialogs, membership expiry and orders: yyyy年MM月dd日.
     */
    public static String timestampToDateTwo(long seconds) {
        return format(seconds, "yyyy年MM月dd日");
    }

    /**
     * Edit forms: yyyy-MM-dd, the text the date pickers take back and dateStringToTimestamp parses.
     */
    public static String timestampToDatethree(long seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    private static String format(long seconds, String pattern) {
        // A 0 from a failed parse is shown as the epoch in the default zone, not as an empty
        // string.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }
}
