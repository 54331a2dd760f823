package cafebabe;

import android.util.Log;

/**
 * Console side of Logger: prints one already joined log line.
 */
final class LogWriter {
    private static final String TAG = "Logger";

    private LogWriter() {
    }

    static void print(String message) {
        Log.i(TAG, message);
    }
}
