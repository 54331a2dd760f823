/*
 * Stand-in for the plugin framework release log: writes to the Android log.
 */
package com.qihoo360.replugin.helper;

import android.util.Log;

public final class LogRelease {
    private LogRelease() {
    }

    public static int i(String tag, String message) {
        return Log.i(tag, message);
    }

    public static int e(String tag, String message) {
        return Log.e(tag, message);
    }
}
