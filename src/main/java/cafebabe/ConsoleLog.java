package cafebabe;

import android.util.Log;

/**
 * Console (logcat) output of the log helpers: one ready line per call, at the level of the method.
 */
public final class ConsoleLog {
    private static final String TAG = "SmartHome";

    private ConsoleLog() {
    }

    public static void print(String msg) {
        info(msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
