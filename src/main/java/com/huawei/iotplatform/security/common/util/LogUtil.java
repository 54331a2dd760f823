/*
 * Static facade that forwards each log call to the single shared InterfaceLog held in sLog. The
 * field starts as a NativeLogImpl, and setLog, reached through LogConfig, replaces it for every
 * later call from any class.
 */
package com.huawei.iotplatform.security.common.util;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.impl.NativeLogImpl;
import com.huawei.iotplatform.security.common.openapi.InterfaceLog;

/**
 * 日志输出工具
 */
public final class LogUtil {
    /**
     * Initialized when the class loads, so logging works before any configuration is applied.
     */
    private static InterfaceLog sLog = new NativeLogImpl();

    private LogUtil() {
    }

    /**
     * 设置日志实现类
     *
     * @param log 日志实现类
     */
    public static void setLog(@NonNull InterfaceLog log) {
        sLog = log;
    }

    /**
     * debug, info, warn and error map one-to-one onto d, i, w and e of whichever implementation is
     * current.
     */
    public static void debug(String tag, @NonNull String msg) {
        sLog.d(tag, msg);
    }

    public static void info(String tag, @NonNull String msg) {
        sLog.i(tag, msg);
    }

    public static void warn(String tag, @NonNull String msg) {
        sLog.w(tag, msg);
    }

    public static void error(String tag, @NonNull String msg) {
        sLog.e(tag, msg);
    }
}
