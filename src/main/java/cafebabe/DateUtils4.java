package cafebabe;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * common date utilities
 *
 */
public class DateUtils4 {
    private static final String TAG = DateUtils4.class.getSimpleName();

    private DateUtils4() {
    }

    /**
     * how many days after current date
     *
     * @param days days
     * @return how many days after current date
     */
    public static String getUtcDateAfterDays(int days) {
        // Days are added in the default zone. The result is local wall-clock time followed by a
        // literal Z, and no zone offset is subtracted.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        // Each call creates its own formatter, because a SimpleDateFormat must not be shared
        // across threads.
        SimpleDateFormat greServerDateformat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        return greServerDateformat.format(calendar.getTime());
    }

    /**
     * UTC time some minutes after the current time
     *
     * @param minutes minutes after current UTC time
     * @return how many minutes after current UTC time
     */
    public static String getUtcTimeAfterMinutes(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        // Subtracting the zone and DST offsets moves the fields to UTC wall-clock time, so
        // formatting in the default zone prints UTC. Example in UTC+8: local 10:00 plus 30 minutes
        // gives ...T023000Z.
        calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
        Date date = calendar.getTime();
        SimpleDateFormat greServerDateformat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        return greServerDateformat.format(date);
    }

    /**
     * convert local time to utc time
     *
     * @param hour   hour
     * @param minute minute
     * @return utc time: hour and minute
     */
    public static int[] toLocalHourMinute(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Same shift as above. In UTC+8 with no DST, 09:30 becomes {1, 30}; an hour below the
        // offset rolls back a day, so 03:00 gives {19, 0}.
        calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));

        // Index 0 holds the hour of day (0-23) and index 1 the minute.
        int[] localHourMin = new int[2];
        localHourMin[0] = calendar.get(Calendar.HOUR_OF_DAY);
        localHourMin[1] = calendar.get(Calendar.MINUTE);
        return localHourMin;
    }

    /**
     * convert utc time to local time
     *
     * @param param date string
     * @return date from param string
     */
    public static Date utcToLocalDate(String param) {
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            DateFormat format1 = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
            format1.setTimeZone(gmtTimeZone);

            // The string is parsed as GMT. Formatting and reparsing in the default zone below
            // gives back the same instant, to whole seconds.
            Date date = format1.parse(param);
            TimeZone defaultTimeZone = Calendar.getInstance().getTimeZone();
            format1.setTimeZone(defaultTimeZone);

            return format1.parse(format1.format(date));
        } catch (ParseException e) {
            // A parse failure returns null, the same as empty input.
            Logger.error(TAG, "convertUtcToLocal ParseException");
        }
        return null;
    }

    /**
     * convert GMT hour and minute to local time
     *
     * @param date GMT time string starting with HHmm
     * @return int array
     */
    public static int[] parseGmtHourMinuteToLocal(String date) {
        if (TextUtils.isEmpty(date)) {
            // Empty input gives an empty array, while short or unparsable input gives {0, 0}, so
            // callers can see either shape.
            return new int[0];
        }

        int[] timeArr = new int[2];
        timeArr[0] = 0;
        timeArr[1] = 0;
        // At least five characters are required, and only the first four are read, as HHmm.
        if (TextUtils.isEmpty(date) || date.length() <= 4) {
            return timeArr;
        }

        String hour = date.substring(0, 2);
        String minutes = date.substring(2, 4);

        try {
            int hourInt = Integer.parseInt(hour);
            int minutesInt = Integer.parseInt(minutes);
            TimeZone gmt = TimeZone.getTimeZone("GMT");
            Calendar work = Calendar.getInstance();

            TimeZone origin = work.getTimeZone();
            work.setTimeZone(gmt);
            // The fields are set in GMT on today's date. Example in UTC+8: "0130..." becomes {9,
            // 30}.
            work.set(Calendar.HOUR_OF_DAY, hourInt);
            work.set(Calendar.MINUTE, minutesInt);
            // Reading a field fixes the instant in GMT before the zone switch; without it, the
            // pending fields would be resolved in the original zone.
            hourInt = work.get(Calendar.HOUR_OF_DAY);
            minutesInt = work.get(Calendar.MINUTE);
            work.setTimeZone(origin);
            timeArr[0] = work.get(Calendar.HOUR_OF_DAY);
            timeArr[1] = work.get(Calendar.MINUTE);
        } catch (NumberFormatException e) {
            // Non-numeric HHmm leaves {0, 0}.
            Logger.printError(true, TAG, "NumberFormatException");
        }
        return timeArr;
    }

    /**
     * convert UTCTime to string date time
     *
     * @param utcTime Utc time string
     * @return string date time, format "yyyy-MM-dd HH:mm"
     */
    public static String utcTimeToDateString(final String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }

        // Parsing uses UTC; the Z in the pattern is a literal and is not read as a
        // zone.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String retDate = "";
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // On a parse failure the result stays the empty string.
            retDate = outFormat.format(utcFormat.parse(utcTime));
        } catch (ParseException e) {
            Logger.error(TAG, "utcTimeToDateString parse exception");
        }
        return retDate;
    }

    /**
     * convert UTCTime to string date time
     *
     * @param utcTime Utc time string
     * @return string date time, format "MM/dd"
     */
    public static String utcTimeToShortDateString(final String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String retDate = "";
        SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd");
        try {
            retDate = outFormat.format(utcFormat.parse(utcTime));
        } catch (ParseException e) {
            Logger.error(TAG, "utcTimeToShortDateString parse exception");
        }
        return retDate;
    }

    /**
     * convert UTCTime to string date time
     *
     * @param utcTime Utc time string
     * @return string date time, format "MM/dd HH:mm"
     */
    public static String utcTimeToMediumDateString(final String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String retDate = "";
        SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd HH:mm");
        try {
            retDate = outFormat.format(utcFormat.parse(utcTime));
        } catch (ParseException e) {
            Logger.error(TAG, "utcTimeToMediumDateString parse exception");
        }
        return retDate;
    }

    /**
     * convert UTCTime to date
     *
     * @param utcTime Utc time string
     * @return date time
     */
    public static Date utcTimeToDate(final String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            // Both empty input and a parse failure yield the current time, never null.
            return new Date();
        }

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date retDate = new Date();
        try {
            retDate = utcFormat.parse(utcTime);
        } catch (ParseException e) {
            Logger.printError(false, TAG, "utcTimeToDate parse exception");
        }
        return retDate;
    }
}
