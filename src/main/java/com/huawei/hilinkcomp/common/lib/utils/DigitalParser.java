/*
 * Compares two numeric strings after removing every "T", treating empty, null or unparsable values
 * as -1.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import cafebabe.FileLogger;

/**
 * 数字解析
 *
 */
public class DigitalParser {
    private static final String TAG = "DigitalParser";

    private static final String DATE_TIME_MILLISECOND = "T";

    private static final int DEFAULT_ERROR_CODE = -1;

    /**
     * 比较字符串是否存在大小
     * @param valOne 第一个数字字符串
     * @param valTwo 第二个数字字符串
     * @return 第一个是否大于第二个
     */
    public static boolean compareNumValue(String valOne, String valTwo) {
        int tp1 = parseStringNum(valOne);
        int tp2 = parseStringNum(valTwo);

        // The comparison is strict: "5" against "" is 5 > -1, true, while "abc" against "-1" is -1
        // > -1, false, since a failure and a literal -1 look alike.
        return tp1 > tp2;
    }

    /**
     * 去掉字符串中的T后解析为数字
     * @param timeStr 时间字符串
     * @return 解析结果，失败返回-1
     */
    private static int parseStringNum(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return DEFAULT_ERROR_CODE;
        }

        if (timeStr.contains(DATE_TIME_MILLISECOND)) {
            // replace removes every occurrence, so "12T34" parses as 1234; values beyond int range
            // fall to -1.
            timeStr = timeStr.replace(DATE_TIME_MILLISECOND, "");
        }

        int num;
        try {
            num = Integer.parseInt(timeStr);
        } catch (NumberFormatException e) {
            num = DEFAULT_ERROR_CODE;
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{e.toString()}));
        }

        return num;
    }

    private DigitalParser() {
    }


}
