/*
 * Turns millisecond times or Date objects into text. The format methods and getCurrentDate pin the
 * zone to GMT+08. Each call builds its own SimpleDateFormat, since that class is not safe to share
 * between threads.
 */
package com.jd.smartcloudmobilesdk.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static final String FORMAT3 = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT4 = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String FORMAT6_1 = "HH:mm:ss";

    public static String getCurrentDate() {
        DateFormat format = new SimpleDateFormat(FORMAT3, Locale.getDefault());
        // For example, time 0 with FORMAT3 gives "1970-01-01 08:00:00" whatever the device zone
        // is.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        return format.format(new Date());
    }

    public static String format(final String format, final long time) {
        DateFormat formater = new SimpleDateFormat(format, Locale.getDefault());
        formater.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return formater.format(new Date(time));
    }

    public static String format(final String format, final Date date) {
        DateFormat formater = new SimpleDateFormat(format, Locale.getDefault());
        formater.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return formater.format(date);
    }

    public static String parseLongByFormat(String format, long time) {
        // This uses the device's default zone and locale, so its result for the same time can
        // differ from format() by the zone offset.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(time);

        return sdf.format(date);
    }
}
