/*
 * Stand-in for the JS bridge SDK stream helper.
 */
package com.huawei.hwCloudJs.utils;

import java.io.Closeable;
import java.io.IOException;

public final class AppUtils {
    private AppUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing left to do with a stream that will not close
        }
    }
}
