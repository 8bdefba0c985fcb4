package org.aldenex.denario.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and formatting for the donation screens. Backend dates come as ISO
 * "yyyy-MM-dd'T'HH:mm:ss" (optionally with fraction).
 */
public class DateUtil {

    private static final String BACKEND_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Reformats a backend date with the given pattern; returns the input when it cannot be parsed.
     */
    public static String formatDateTime(String date, String pattern) {
        if (date == null) {
            return null;
        }
        Date parsed = getDate(date.length() > 19 ? date.substring(0, 19) : date, BACKEND_PATTERN);
        return parsed == null ? date : formatDateToString(parsed, pattern);
    }

    public static String formatDateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public static Date getDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Today at midnight in the API's date form, e.g. "2024-05-09T00:00:00.000Z" (the check-in
     * date of the profile screens).
     */
    public static String getTodayTimeZone() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + "T00:00:00.000Z";
    }

    /**
     * Now, in UTC, in the API's date-time form.
     */
    public static String getCurrentDateTimeZone() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
