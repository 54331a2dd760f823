/*
 * Timestamp logging helper: logWithTimestamp formats the current time only while a printer is set,
 * and catches any error so it does not reach the caller.
 */
package cafebabe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log for time consumption
 *
 */
public final class DebugLog {
    private static LogPrinter logger;

    public static void logWithTimestamp(String str) {
        try {
            if (logger != null) {
                new SimpleDateFormat("hh:mm:ss.SSS", Locale.getDefault()).format(new Date());
            }
        } catch (Throwable e) {
        }
    }
}
