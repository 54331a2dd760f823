/*
 * Splits a count of seconds into days, hours, minutes and seconds and renders them through
 * localized format strings, led by the largest unit that is nonzero. Hours, minutes and seconds
 * are zero-padded to two digits, and the hour and minute parts carry a trailing colon. Each run of
 * digits is then given a 30dp black text appearance span before the string is returned.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.settings.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 剩余时间
 */
public final class RemainingTimeFormatter {
    private static final String[] OLD_WIFI_MODE = new String[]{"b", "g", "b/g", "b/g/n", "n", "g/n"};

    /**
     * 剩余时间设置字体颜色
     *
     * @param context      context
     * @param restTimeTemp restTime
     * @return String
     */
    public static String formatRemainingTime(Context context, int restTimeTemp) {
        // Worked example: 90061 gives day 1, dayRest 3661, hour 1, hourRest 61, minute 1 and
        // seconds 1, rendered as "01:", "01:" and "01".
        long day = restTimeTemp / 86400;
        long dayRest = restTimeTemp - 86400L * day;
        long hour = dayRest / 3600L;
        long hourRest = dayRest - 3600L * hour;
        long minite = hourRest / 60L;
        long seconds = hourRest - 60L * minite;
        String time = "";
        // The day plural is built even when day is zero, but only the first branch uses it.
        String dayStr = context.getResources().getQuantityString(R.plurals.IDS_plugin_guestnetwork_rest_time_day,
                (int) day, (int) day);
        StringBuilder stringBuilder = new StringBuilder();
        String hourStr = "";
        // Padding keeps two digits, so 7 becomes "07" and 12 stays "12".
        if (hour < 10L) {
            hourStr = hourStr + "0" + hour;
        } else {
            hourStr = hourStr + hour;
        }
        String hourStr2 = stringBuilder.append(hourStr).append(":").toString();
        stringBuilder = new StringBuilder();
        String min = "";
        if (minite < 10L) {
            min = min + "0" + minite;
        } else {
            min = min + minite;
        }
        String minutesStr = stringBuilder.append(min).append(":").toString();
        String secondStr = "";
        if (seconds < 10L) {
            secondStr = secondStr + "0" + seconds;
        } else {
            secondStr = secondStr + seconds;
        }

        // Branches go from largest unit to smallest. Negative input leaves seconds below zero, so
        // no branch matches and time stays empty.
        if (day > 0) {
            time = context.getResources()
                    .getString(R.string.IDS_plugin_guestnetwork_rest_time_day_time, dayStr, hourStr2, minutesStr,
                            secondStr);
        } else if (day == 0 && hour > 0) {
            time = context.getResources()
                    .getString(R.string.IDS_plugin_guestnetwork_rest_time_hour_time, hourStr2, minutesStr, secondStr);
        } else if (day == 0 && hour == 0 && minite > 0) {
            time = context.getResources()
                    .getString(R.string.IDS_plugin_guestnetwork_rest_time_minute_time, minutesStr, secondStr);
        } else if (day == 0 && hour == 0 && minite == 0 && seconds >= 0) {
            time = secondStr;
        }

        // Each maximal digit run gets its own span; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // typed at either edge is not styled.
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(time);
        SpannableString spannableString = new SpannableString(time);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(
                    new TextAppearanceSpan("default", Typeface.NORMAL, CommonLibUtils.dip2px(context, 30),
                            context.getResources().getColorStateList(R.color.text_black_1A), null),
                    start,
                    end,
                    33);
        }
        return spannableString.toString();
    }
}
