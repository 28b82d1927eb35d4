package com.cysanix.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers, all in the device time zone.
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Epoch seconds to "yyyy-MM-dd HH:mm:ss". Callers cut [0,10) as the date and [10,16) as the
     * time.
     */
    public static String timeStamp2Date(String seconds) {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * Parses timeStamp2Date's format; null when the text does not parse.
     */
    public static Date stringToDate(String time) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean equalsYearMonth(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /**
     * Current "yyyyMM", the middle segment of uploaded object keys.
     */
    public static String getYearMoth() {
        return new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date());
    }

    /**
     * Current "yyyy-MM".
     */
    public static String getYearMothDate() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
    }

    /**
     * Parses a "yyyy-MM-dd" day (anything after it is ignored); null when it does not parse.
     */
    public static Calendar stringToCalendar(String day) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day));
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
