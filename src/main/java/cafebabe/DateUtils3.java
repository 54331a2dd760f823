/*
 * Converts between date strings and Date values and builds relative display labels for message
 * times. Each call creates a new SimpleDateFormat, mostly with an English locale. Failures are
 * logged and turned into empty strings, null or a fallback value rather than thrown. The UTC
 * helpers normalise the milliseconds part, parse in UTC and render in the device's default zone.
 * formatMessageTime ranks a timestamp against the current year, week, today and yesterday to
 * choose a label, and isNotBeforeToday and getStartOfToday supply the today boundary.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.util.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils3 {
    private static final String TAG = DateUtils3.class.getSimpleName();

    private DateUtils3() {
    }

    /**
     * The first argument is the pattern and the second is the text. Returns null for an empty
     * argument or a parse failure; the text is read in the default time zone.
     */
    public static Date parseDate(@NonNull String str, @NonNull String str2) {
        Date date = null;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        try {
            date = new SimpleDateFormat(str, Locale.ENGLISH).parse(str2);
        } catch (ParseException unused) {
            Logger.printError(true, TAG, "convertStringToDate error");
        }
        return date;
    }

    /**
     * The pattern comes first; an empty pattern or a null date gives "".
     */
    public static String formatDate(String str, Date date) {
        if (!TextUtils.isEmpty(str) && date != null) {
            return new SimpleDateFormat(str, Locale.ENGLISH).format(date);
        }
        return "";
    }

    /**
     * Renders local time with date, time and zone offset; returns an empty string for null or a
     * formatter failure.
     */
    public static String formatIsoTimestamp(Date date) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.SIMPLIFIED_CHINESE).format(date);
        } catch (IllegalArgumentException unused) {
            Logger.printError(true, TAG, "getIsoStandardTimeStamp IllegalArgumentException");
            return "";
        }
    }

    /**
     * Returns the HH:mm of an ISO timestamp in the default zone, or "12:00" when the input is
     * empty or cannot be parsed.
     */
    public static String getTimeFromIso(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.SIMPLIFIED_CHINESE);
        String str2 = "12:00";
        try {
            if (TextUtils.isEmpty(str)) {
                str = str2;
            } else {
                Date parse = simpleDateFormat.parse(str);
                String str3 = "HH:mm";
                if (TextUtils.isEmpty(str3) || parse == null) {
                    str = "";
                } else {
                    str = new SimpleDateFormat(str3, Locale.ENGLISH).format(parse);
                }
            }
            return str;
        } catch (ParseException unused) {
            Logger.printError(true, TAG, "getTimeFromIsoStandard(), parseException");
            return str2;
        }
    }

    /**
     * Returns the next time the clock shows hour:minute. Calendar fields 11 and 12 are HOUR_OF_DAY
     * and MINUTE, and field 6 is DAY_OF_YEAR. At 14:30, asking for 14:30 or 09:00 gives tomorrow,
     * while asking for 14:31 gives today; seconds and milliseconds keep their current values.
     */
    public static Date getNextOccurrence(int i, int i2) {
        Calendar instance = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        int i3 = instance.get(11);
        int i4 = instance.get(12);
        instance.set(11, i);
        instance.set(12, i2);
        // An equal time counts as already passed, so the result is never in the current minute.
        if (i < i3 || (i == i3 && i2 <= i4)) {
            instance.add(6, 1);
        }
        return instance.getTime();
    }

    /**
     * Turns a UTC timestamp into text in the default zone, using the given pattern. Returns "" for
     * empty input, an empty pattern or a parse failure.
     */
    public static String formatUtcString(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Adds zero milliseconds so the parser's .SSS part matches: "T08:05:00Z" becomes
        // "T08:05:00.000Z".
        if (!str.contains(".000Z")) {
            str = str.replace("Z", ".000Z");
        }
        if (TextUtils.isEmpty(str2)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parse = simpleDateFormat.parse(str);
            // The output formatter uses the default locale, unlike the parser's English one.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(str2);
            simpleDateFormat2.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat2.format(Long.valueOf(parse.getTime()));
        } catch (ParseException unused) {
            Logger.printError(true, TAG, "date format error");
            return "";
        }
    }

    /**
     * Round-trips through formatUtcString and parseDate with the same pattern, so precision beyond
     * the pattern is dropped; a "yyyy-MM-dd" pattern yields local midnight. Any empty input or
     * failure returns the current time instead of null.
     */
    public static Date parseUtcDate(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return new Date();
        }
        if (TextUtils.isEmpty(str2)) {
            return new Date();
        }
        String formatUtcString = formatUtcString(str, str2);
        if (TextUtils.isEmpty(formatUtcString)) {
            return new Date();
        }
        Date parseDate = parseDate(str2, formatUtcString);
        if (parseDate == null) {
            return new Date();
        }
        return parseDate;
    }

    /**
     * Picks a label for timestamp j in milliseconds. An earlier year gives the full date and time,
     * and a time before this week's start gives month, day and time. Today or yesterday give the
     * localized prefix strings with HH:mm, and anything else gives the weekday name followed by
     * HH:mm. A null context yields "".
     */
    public static String formatMessageTime(long j, Context context) {
        long j2;
        long j3;
        StringBuilder sb;
        String str = "";
        if (context == null) {
            return str;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = "yyyy";
        // Years are compared as numbers parsed from the "yyyy" strings of the timestamp and of
        // now.
        String format = TextUtils.isEmpty(str2) ? str : new SimpleDateFormat(str2).format(new Date(j));
        if (!TextUtils.isEmpty(str2)) {
            str = new SimpleDateFormat(str2).format(new Date(currentTimeMillis));
        }
        if (TextUtils.isEmpty(format)) {
            format = "0";
        }
        try {
            j2 = Long.parseLong(str);
            j3 = Long.parseLong(format);
        } catch (NumberFormatException unused) {
            Logger.printError(true, TAG, "getMessageTime exception");
            return "";
        }
        // A timestamp in a later year than now falls through to the week checks.
        if (j2 > j3) {
            String str4 = "yyyy-MM-dd HH:mm";
            if (TextUtils.isEmpty(str4)) {
                return "";
            }
            return new SimpleDateFormat(str4).format(new Date(j));
        }
        Date date = new Date(System.currentTimeMillis());
        Calendar instance = Calendar.getInstance();
        // The week starts on Sunday (1). Fields 7, 11, 12, 13 and 14 are DAY_OF_WEEK, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND, so this gives midnight at the start of the current week.
        instance.setFirstDayOfWeek(1);
        instance.setTime(date);
        instance.set(7, instance.getFirstDayOfWeek());
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        // This is checked before yesterday, so on a Sunday a message from Saturday gets "MM-dd
        // HH:mm" rather than the yesterday label.
        if ((time != null ? time.getTime() : 0) > j) {
            String str5 = "MM-dd HH:mm";
            if (!TextUtils.isEmpty(str5)) {
                return new SimpleDateFormat(str5).format(new Date(j));
            }
            return "";
        } else if (isNotBeforeToday(j)) {
            Locale locale = Locale.ROOT;
            String string = AppContextHolder.getString(R.string.aircleaner_today_time_stamp);
            Object[] objArr = new Object[1];
            String str6 = "HH:mm";
            if (!TextUtils.isEmpty(str6)) {
                str = new SimpleDateFormat(str6).format(new Date(j));
            }
            objArr[0] = str;
            return String.format(locale, string, objArr);
        } else {
            Calendar instance2 = Calendar.getInstance();
            // Field 5 is DAY_OF_MONTH, so this gives midnight at the start of yesterday.
            instance2.add(5, -1);
            instance2.set(11, 0);
            instance2.set(13, 0);
            instance2.set(12, 0);
            instance2.set(14, 0);
            if (j >= instance2.getTime().getTime()) {
                Locale locale2 = Locale.ROOT;
                String string2 = AppContextHolder.getString(R.string.aircleaner_yesterday_time_stamp);
                Object[] objArr2 = new Object[1];
                String str7 = "HH:mm";
                if (!TextUtils.isEmpty(str7)) {
                    str = new SimpleDateFormat(str7).format(new Date(j));
                }
                objArr2[0] = str;
                return String.format(locale2, string2, objArr2);
            }
            if (context != null) {
                Calendar instance3 = Calendar.getInstance();
                instance3.setTime(new Date(j));
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and maps to array indexes 0 to
                // 6.
                int i = instance3.get(7);
                Resources resources = context.getResources();
                str = "";
                if (resources != null) {
                    String[] stringArray = resources.getStringArray(R.array.dst_7days_array);
                    switch (i) {
                        case 1:
                            str2 = CommonUtils3.getStringAt(stringArray, 0);
                            break;
                        case 2:
                            str2 = CommonUtils3.getStringAt(stringArray, 1);
                            break;
                        case 3:
                            str2 = CommonUtils3.getStringAt(stringArray, 2);
                            break;
                        case 4:
                            str2 = CommonUtils3.getStringAt(stringArray, 3);
                            break;
                        case 5:
                            str2 = CommonUtils3.getStringAt(stringArray, 4);
                            break;
                        case 6:
                            str2 = CommonUtils3.getStringAt(stringArray, 5);
                            break;
                        case 7:
                            str2 = CommonUtils3.getStringAt(stringArray, 6);
                            break;
                        default:
                            str2 = CommonUtils3.getStringAt(stringArray, 6);
                            break;
                    }
                } else {
                    str2 = "";
                }
            } else {
                str2 = "";
            }
            // The weekday name and the time are joined with no separator.
            sb = new StringBuilder();
            sb.append(str2);
            String str8 = "HH:mm";
            if (!TextUtils.isEmpty(str8)) {
                str = new SimpleDateFormat(str8).format(new Date(j));
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * True for any timestamp at or after local midnight today, future ones included.
     */
    public static boolean isNotBeforeToday(long j) {
        return j >= getStartOfToday().getTime();
    }

    private static Date getStartOfToday() {
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(13, 0);
        instance.set(12, 0);
        instance.set(14, 0);
        return instance.getTime();
    }

    /**
     * Returns today shifted by i days, keeping the current time of day. Calendar is lenient, so
     * day 30 plus 5 in a 31-day month lands on the 4th of the next month, and negative offsets
     * roll back into earlier months.
     */
    public static String formatDateOffset(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Calendar instance = Calendar.getInstance();
        instance.set(5, instance.get(5) + i);
        return new SimpleDateFormat(str, Locale.CHINA).format(instance.getTime());
    }

    /**
     * Parses a compact UTC timestamp and returns its calendar date in the default zone as
     * yyyy-MM-dd, or "" for empty input or a parse failure.
     */
    public static String parseCompactUtcDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.contains(".000Z")) {
            // Puts a 0 in front of "Z", which lengthens the digit run that the SSS field reads.
            str = str.replace("Z", "0Z");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parse = simpleDateFormat.parse(str);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            simpleDateFormat2.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat2.format(Long.valueOf(parse.getTime()));
        } catch (ParseException unused) {
            Logger.printError(true, TAG, "date format error");
            return "";
        }
    }
}
