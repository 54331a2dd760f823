/*
 * Formats the current time or a given Date with a caller-supplied SimpleDateFormat pattern, using
 * one formatter per thread.
 */
package cafebabe;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatUtil {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created with the
     * default pattern on first get.
     */
    private static final ThreadLocal<SimpleDateFormat> formatter = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected final SimpleDateFormat initialValue() {
            return new SimpleDateFormat();
        }
    };
    private static final int[] dayCounts = {20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String formatNow(String pattern) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = formatter.get();
        // The pattern is reapplied on every call because the thread's formatter keeps whatever
        // pattern the previous call set.
        simpleDateFormat.applyPattern(pattern);
        return simpleDateFormat.format(date);
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = formatter.get();
        simpleDateFormat.applyPattern(pattern);
        return simpleDateFormat.format(date);
    }
}
