package cafebabe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Event type and report time of EventReporter2's analytics records.
 */
public final class ReportTimeUtils {
    private ReportTimeUtils() {
    }

    /** EventReporter2: device model to the analytics event type ConfigGroup and ReportPacketBuilder know. */
    public static String convertType(int deviceModel) {
        switch (deviceModel) {
            case 0:
                return "oper";
            case 1:
                return "maint";
            case 2:
                return "diffprivacy";
            case 3:
                return "preins";
            default:
                return "";
        }
    }

    /** EventReporter2: the time cut to the pattern (start of the day for "yyyy-MM-dd"); unchanged if it cannot parse. */
    public static long getTimeByPattern(String pattern, long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            Date date = format.parse(format.format(new Date(time)));
            return date == null ? time : date.getTime();
        } catch (ParseException | IllegalArgumentException e) {
            return time;
        }
    }
}
