/*
 * Converts compact UTC timestamps of the form yyyyMMdd'T'HHmmss'Z' into local-time values for
 * display, and groups device history entries by local day. groupByDay runs each entry's timestamp
 * through toDayKey to get a local yyyyMMdd key and buckets the entries in a map. It then sorts the
 * buckets newest first into DeviceHistoryGroup objects. formatDayLabel turns such a key into a
 * today, yesterday or date label plus a weekday name, and formatTimeOfDay gives the local HH:mm of
 * one timestamp. Each call builds its own SimpleDateFormat, and parse or argument failures are
 * logged and returned as "" or null instead of thrown.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String TAG = DateUtils2.class.getSimpleName();

    /**
     * getUtcNowString
     *
     * @return String
     */
    public static String getUtcNowString() {
        Date date = new Date();
        String utcTime = "";
        try {
            // Formats the current instant with the same compact pattern that toDayKey and
            // formatTimeOfDay parse; for example, 14:05:09 UTC produces text ending in T140509Z.
            SimpleDateFormat formatTime = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            // Without the UTC zone the formatter would use the device zone, and the trailing
            // literal Z would then label local time as UTC.
            formatTime.setTimeZone(TimeZone.getTimeZone("UTC"));
            utcTime = formatTime.format(date);
            return utcTime;
        } catch (IllegalArgumentException catchException) {
            Logger.printError(true, TAG, " IllegalArgumentException");
            return "";
        }
    }

    /**
     * 把时间按照固定格式格式化为UTC时间
     *
     * @param date 待格式化的时间
     * @return String 格式化之后的时间
     */
    public static String formatUtc(Date date) {
        String localTime = "";
        try {
            // Uses the same pattern and zone as getUtcNowString but takes an instant from the
            // caller, so both outputs share one fixed-width layout.
            SimpleDateFormat formatTime = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            formatTime.setTimeZone(TimeZone.getTimeZone("UTC"));
            localTime = formatTime.format(date);
            return localTime;
        } catch (IllegalArgumentException catchException) {
            Logger.printError(true, TAG, " IllegalArgumentException");
            return "";
        }
    }

    /**
     * 把传入的string类型的GMT日期，按照固定的格式转换为本地时区的时间
     *
     * @param strDate 待格式化的时间
     * @param format  待格式化的格式
     * @return Date
     */
    public static Date parseDate(String strDate, String format) {
        // Returns null for empty input, for any parse failure, and for an invalid pattern, which
        // SimpleDateFormat reports as IllegalArgumentException.
        if (TextUtils.isEmpty(strDate)) {
            Logger.printLog(true, TAG, "input params is null! return!");
            return null;
        }
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat formatTime = new SimpleDateFormat(format);
            formatTime.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date utcDate = formatTime.parse(strDate);
            // The text is first read as GMT to fix the instant, and that instant is then written
            // out in the device zone. The local text is parsed back in the same zone, and any
            // fields the pattern lacks, such as milliseconds, are dropped along the way.
            formatTime.setTimeZone(calendar.getTimeZone());
            String strLocalDate = formatTime.format(utcDate);
            date = formatTime.parse(strLocalDate);
        } catch (IllegalArgumentException catchE) {
            Logger.printError(true, TAG, " IllegalArgumentException ");
        } catch (ParseException catchE) {
            Logger.printError(true, TAG, " ParseException ");
        }
        return date;
    }

    /**
     * group by time
     *
     * @param cloudList the list response from the cloud
     * @return List<DeviceHistoryGroup> the grouped list
     */
    public static List<DeviceHistoryGroup> groupByDay(List<DeviceHistoryListEntity> cloudList) {
        // HashMap gives no order, which is why the entries are sorted below.
        Map<String, List<DeviceHistoryListEntity>> array = new HashMap<>(16);
        List<DeviceHistoryListEntity> deviceHistoryListEntities;
        if (cloudList != null) {
            for (DeviceHistoryListEntity entity : cloudList) {
                // Null entries are dropped, and a null cloudList yields an empty result.
                if (entity == null) {
                    continue;
                }
                // Entries whose timestamp is empty or unparseable all share the "" key.
                String groupTime = toDayKey(entity.getTimestamp());
                if (array.get(groupTime) != null) {
                    deviceHistoryListEntities = array.get(groupTime);
                } else {
                    deviceHistoryListEntities = new ArrayList<>(10);
                }
                // Entries keep their input order inside each day bucket; the put is needed for a
                // newly created list and has no effect on the contents of an existing one.
                deviceHistoryListEntities.add(entity);
                array.put(groupTime, deviceHistoryListEntities);
            }
        }

        List<Map.Entry<String, List<DeviceHistoryListEntity>>> valueList = new ArrayList<>(array.entrySet());
        // 根据groupTime倒序排序
        Collections.sort(valueList, new Comparator<Map.Entry<String, List<DeviceHistoryListEntity>>>() {
            @Override
            public int compare(Map.Entry<String, List<DeviceHistoryListEntity>> arg0,
                               Map.Entry<String, List<DeviceHistoryListEntity>> arg1) {
                // The arguments are swapped so the sort is descending. Keys are fixed-width
                // yyyyMMdd text, so string order matches date order and the newest day comes
                // first. The "" bucket sorts after every dated one.
                String key1 = arg1.getKey();
                String key2 = arg0.getKey();
                return key1.toString().compareTo(key2.toString());
            }
        });
        List<DeviceHistoryGroup> deviceHistories = new ArrayList<>(10);
        for (Map.Entry<String, List<DeviceHistoryListEntity>> entry : valueList) {
            // Each group's devices field is the same list object that was built in the map, not a
            // copy.
            DeviceHistoryGroup deviceHistoryGroup = new DeviceHistoryGroup();
            String groupTime = entry.getKey();
            List<DeviceHistoryListEntity> entities = entry.getValue();
            deviceHistoryGroup.groupTime = groupTime;
            deviceHistoryGroup.devices = entities;
            deviceHistories.add(deviceHistoryGroup);
        }
        return deviceHistories;
    }

    /**
     * formatDayLabel
     *
     * @param dateString the date
     * @return string
     */
    // 添加today，yesterday的逻辑
    public static String formatDayLabel(String dateString) {
        // dateString is a yyyyMMdd day key such as groupByDay produces; empty input gives "".
        if (TextUtils.isEmpty(dateString)) {
            Logger.printLog(true, TAG, "input params is null! return!");
            return "";
        }
        // Today's fields are read first because calToday is reused below to hold the parsed date.
        Calendar calToday = Calendar.getInstance();
        int todayYear = calToday.get(Calendar.YEAR);
        int todayMonth = calToday.get(Calendar.MONTH);
        int todayDay = calToday.get(Calendar.DAY_OF_MONTH);
        Calendar calYesterday = Calendar.getInstance();
        // Subtracting one day through Calendar handles month and year boundaries, so yesterday is
        // matched by its full year, month and day.
        calYesterday.add(Calendar.DAY_OF_MONTH, -1);
        try {
            // Here the pattern is passed first, the opposite argument order to this class's own
            // parseDate.
            calToday.setTime(DateUtils3.parseDate("yyyyMMdd", dateString));
            int year = calToday.get(Calendar.YEAR);
            int month = calToday.get(Calendar.MONTH);
            int day = calToday.get(Calendar.DAY_OF_MONTH);
            int week = calToday.get(Calendar.DAY_OF_WEEK);
            StringBuilder dateText = new StringBuilder();
            if (todayYear == year && todayMonth == month && todayDay == day) {
                dateText.append(AppContextHolder.getString(R.string.scene_log_today));
            } else if (calYesterday.get(Calendar.YEAR) == year && calYesterday.get(Calendar.MONTH) == month
                && calYesterday.get(Calendar.DAY_OF_MONTH) == day) {
                dateText.append(AppContextHolder.getString(R.string.scene_log_yesterday));
            } else {
                // Calendar months are zero-based, hence month + 1. The parts are not zero-padded,
                // so month 3, day 9 ends in /3/9.
                dateText.append(year).append("/").append(month + 1).append("/").append(day);
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so indexes 0 to 6 pick from the
            // string array with Sunday first. An array with fewer entries leaves the weekday name
            // empty.
            int index = week - 1;
            String[] weekArrays = AppContextHolder.getStringArray(R.array.dst_7days_array);
            String weekName = "";
            if (index >= 0 && index < weekArrays.length) {
                weekName = weekArrays[index];
            }
            // The space is appended even when the weekday name is empty.
            return dateText.append(" ").append(weekName).toString();
        } catch (IllegalArgumentException catchE) {
            Logger.printError(true, TAG, " IllegalArgumentException");
            return "";
        }
    }

    /**
     * formatTimeOfDay
     *
     * @param strDate the date
     * @return string
     */
    public static String formatTimeOfDay(String strDate) {
        // Returns "" for empty input or failed parsing; otherwise it returns the local HH:mm of
        // the UTC timestamp.
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        String date = "";
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat formatTime = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            formatTime.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date utcDate = formatTime.parse(strDate);
            // Uses the same GMT-to-device-zone round trip as parseDate; for example, 02:05 UTC on
            // a UTC-5 device gives 21:05.
            formatTime.setTimeZone(calendar.getTimeZone());
            String strLocalDate = formatTime.format(utcDate);
            Date localDate = formatTime.parse(strLocalDate);
            calendar.setTime(localDate);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            Integer hourValue = hour;
            Integer minuteValue = minute;
            StringBuilder timeText = new StringBuilder();
            // Hours and minutes below 10 get a leading zero so the result is always five
            // characters; for example, 7 and 5 give 07:05.
            if (hourValue < 10) {
                timeText.append("0");
            }
            timeText.append(hourValue);
            timeText.append(":");
            if (minuteValue < 10) {
                timeText.append("0");
            }
            return timeText.append(minuteValue).toString();
        } catch (IllegalArgumentException catchE) {
            Logger.printError(true, TAG, " IllegalArgumentException ");
        } catch (ParseException catchE) {
            Logger.printError(true, TAG, " ParseException ");
        }
        return date;
    }

    /**
     * Turns a UTC timestamp into its local day key. A 23:30 UTC entry on a UTC+8 device lands on
     * the next day's key. Returns "" for empty input and when parsing fails.
     */
    private static String toDayKey(String historyDate) {
        if (TextUtils.isEmpty(historyDate)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        String dayKey = "";
        try {
            SimpleDateFormat formatTime = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            formatTime.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date utcDate = formatTime.parse(historyDate);
            formatTime.setTimeZone(calendar.getTimeZone());
            String strLocalDate = formatTime.format(utcDate);
            Date localDate = formatTime.parse(strLocalDate);
            // formatDay keeps the default zone, the same one the Calendar reports, so the key is
            // the local calendar day of the instant.
            SimpleDateFormat formatDay = new SimpleDateFormat("yyyyMMdd");
            dayKey = formatDay.format(localDate);
        } catch (IllegalArgumentException catchE) {
            Logger.printError(true, TAG, " IllegalArgumentException");
        } catch (ParseException catchE) {
            Logger.printError(true, TAG, " ParseException");
        }
        return dayKey;
    }
}
