/*
 * Offers info, debug, error and warning entry points taking a tag, message and flag; every body is
 * empty, so calls such as DeviceInfo2's error report write nothing.
 */
package com.huawei.hwidauth.common;

public class LogUtil2 {

    public static void logInfo(String tag, String message, boolean forceLog) {
    }

    public static void logDebug(String tag, String message, boolean forceLog) {
    }

    public static void logError(String tag, String message, boolean forceLog) {
    }

    public static void logWarning(String tag, String message, boolean forceLog) {
    }
}
