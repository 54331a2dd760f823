package cafebabe;

import android.os.SystemClock;

/**
 * Times one start-up step of the app (begin() before it, end() after it) and logs how long it took.
 */
public final class InitTracer {
    private static final String TAG = "InitTracer";
    private static long sBeginTime;

    private InitTracer() {
    }

    public static void begin() {
        sBeginTime = SystemClock.elapsedRealtime();
    }

    public static void end() {
        Logger.printLog(true, TAG, "init cost ", Long.valueOf(SystemClock.elapsedRealtime() - sBeginTime));
    }
}
