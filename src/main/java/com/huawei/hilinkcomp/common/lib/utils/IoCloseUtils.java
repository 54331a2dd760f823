/*
 * Closes any number of Closeable objects in turn. Null arrays and null elements are skipped, and
 * an IOException is logged instead of thrown, so one failed close does not stop the rest.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import cafebabe.FileLogger;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭对象
 *
 */
public class IoCloseUtils {
    /**
     * 对应的tag
     */
    private static final String TAG = "IoCloseUtils";

    private IoCloseUtils() {
    }

    /**
     * 关闭多个IO对象
     *
     * @param closeable 关闭对象
     */
    public static void closeIo(Closeable... closeable) {
        if (closeable == null) {
            return;
        }
        for (Closeable obj : closeable) {
            close(obj);
        }
    }

    /**
     * 关闭对象
     *
     * @param closeable 可关闭的对象
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Only IOException is caught; any other exception escapes and ends the loop.
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("IoCloseUtils error"));
            }
        }
    }
}
