/*
 * Stand-in for the account kit utility log.
 */
package com.huawei.hwid.core.util.log;

import android.util.Log;

public final class LogUtil2 {
    private LogUtil2() {
    }

    public static void info(String tag, String message, boolean isPlain) {
        Log.i(tag, message);
    }
}
