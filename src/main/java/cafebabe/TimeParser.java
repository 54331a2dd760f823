package cafebabe;

import java.util.Date;

/**
 * The helpers of DateUtils4 under the name these callers use.
 */
public final class TimeParser {
    private TimeParser() {
    }

    public static int[] parseGmtHourMinuteToLocal(String date) {
        return DateUtils4.parseGmtHourMinuteToLocal(date);
    }

    public static int[] toLocalHourMinute(int hour, int minute) {
        return DateUtils4.toLocalHourMinute(hour, minute);
    }

    public static Date utcTimeToDate(final String utcTime) {
        return DateUtils4.utcTimeToDate(utcTime);
    }
}
