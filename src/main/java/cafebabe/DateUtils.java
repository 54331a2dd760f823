package cafebabe;

import android.content.Context;
import androidx.annotation.NonNull;
import java.util.Date;

/**
 * Date formatting and parsing under the name these callers use; DateUtils3/DateUtils4 do the work.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatDate(String str, Date date) {
        return DateUtils3.formatDate(str, date);
    }

    public static String formatDateOffset(int i, String str) {
        return DateUtils3.formatDateOffset(i, str);
    }

    public static String formatMessageTime(long j, Context context) {
        return DateUtils3.formatMessageTime(j, context);
    }

    public static String formatUtcString(String str, String str2) {
        return DateUtils3.formatUtcString(str, str2);
    }

    public static String parseCompactUtcDate(String str) {
        return DateUtils3.parseCompactUtcDate(str);
    }

    public static Date parseDate(@NonNull String str, @NonNull String str2) {
        return DateUtils3.parseDate(str, str2);
    }

    public static Date parseUtcDate(String str, String str2) {
        return DateUtils3.parseUtcDate(str, str2);
    }

    public static String utcTimeToDateString(final String utcTime) {
        return DateUtils4.utcTimeToDateString(utcTime);
    }
}
