package com.zenrovik.wudihealth.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text used by the lists and the date-range requests.
 */
public class DateTimeUtil {

    /**
     * "yyyy-MM-dd", the form the date-range requests send.
     */
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", for order, income and withdrawal times.
     */
    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm", for comment times.
     */
    public static String formatDateTimeToMinute(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * The day that lies days after today, as "MM.dd".
     */
    public static String getMonthDayAfter(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("MM.dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * First day of the month named by date ("yyyy-MM" or "yyyy-MM-dd"), as "yyyy-MM-dd".
     */
    public static String getFirstDayOfMonth(String date) {
        Calendar calendar = monthOf(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime());
    }

    /**
     * Last day of the month named by date ("yyyy-MM" or "yyyy-MM-dd"), as "yyyy-MM-dd".
     */
    public static String getLastDayOfMonth(String date) {
        Calendar calendar = monthOf(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime());
    }

    /**
     * Reads the year and month at the start of date; text that does not parse gives the current
     * month.
     */
    private static Calendar monthOf(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
