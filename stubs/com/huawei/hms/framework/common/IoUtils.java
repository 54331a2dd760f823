/*
 * Stand-in for the network framework I/O helper.
 */
package com.huawei.hms.framework.common;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Closes the stream, if any, ignoring a failure to close.
     */
    public static void closeSecure(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // a failed close leaves nothing to do
        }
    }
}
