/*
 * Converts a decimal string to an int and uses -1 as the fallback when parsing fails.
 */
package com.huawei.hwidauth.util;

import com.huawei.hwidauth.common.LogUtil2;

public class CloudSettingsUtil {

    /**
     * null, "", "12a" and "9999999999" (beyond int range) all return -1. An input of "-1" returns
     * the same -1, so it cannot be told apart from a failure.
     */
    public static int parseIntOrDefault(String number) {
        int result;

        try {
            result = Integer.parseInt(number);
        } catch (Exception error) {
            LogUtil2.logWarning("CloudSettings-Util", "paseInt error " + error.getClass().getSimpleName(), true);
            result = -1;
        }

        return result;
    }
}
