package com.huawei.hilinkcomp.common.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date and the current time as text, with ASCII digits whatever the device locale.
 */
public final class DateUtil {
    private DateUtil() {
    }

    /**
     * For example "2024-05-01".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /**
     * For example "2024-05-01 13:45:10".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
