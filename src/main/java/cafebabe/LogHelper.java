package cafebabe;

import android.util.Log;

/**
 * Log calls of the permission and speke helpers. The no-argument forms are stripped log calls,
 * like LogConfig2's, and write nothing.
 */
public final class LogHelper {
    private LogHelper() {
    }

    // Intentionally empty.
    public static void warn() {}

    // Intentionally empty.
    public static void error() {}

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
