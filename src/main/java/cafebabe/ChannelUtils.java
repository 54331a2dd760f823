/*
 * Small static helpers: one pulls a CSRF token out of a response text with a regular expression,
 * the other picks a channel alias from whether the app's manifest metadata can be read.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ChannelUtils
 *
 */
public class ChannelUtils {
    private static final String TAG = ChannelUtils.class.getSimpleName();

    private ChannelUtils() {
    }

    /**
     * 获取csrftoken
     *
     * @param response 返回的字符串
     * @return 提取后的token字符串
     */
    public static String extractCsrfToken(String response) {
        if (TextUtils.isEmpty(response)) {
            return "";
        }
        // The greedy catch-all groups around the fixed parts mean the match ends on the last
        // quoted alphanumeric-or-dash value that follows "csrftoken", an "=" and precedes a ";".
        // For example, var csrftoken = "ab-12"; yields ab-12. If nothing matches, "" is returned.
        Pattern pattern = Pattern.compile(
            "[\\t|\\s|\\S]*csrftoken[\\t|\\s|\\S]*=[\\t|\\s|\\S]*\"([a-zA-Z0-9-]+)\""
                + "[\\t|\\s|\\S]*;[\\t|\\s|\\S]*");
        Matcher matcher = pattern.matcher(response);
        if (matcher == null) {
            return "";
        }
        String tokenTemp = "";
        while (matcher.find() && matcher.groupCount() >= 1) {
            tokenTemp = matcher.group(1);
        }
        return tokenTemp;
    }

    /**
     * 获取渠道标识
     *
     * @param context 应用上下文
     * @return 渠道标识
     */
    public static String getChannelAlias(Context context) {
        String channelAlias = "com.huawei.ailife";
        if (context == null) {
            return channelAlias;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return channelAlias;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info == null || info.metaData == null) {
                return channelAlias;
            }
            // Any readable metadata switches to the alternate alias, whatever the metadata holds.
            // A NameNotFoundException is thrown before this line, so that case keeps the default.
            channelAlias = "com.huaweioverseas.smarthome";
            String temp = Logger.joinLogParts(new Object[] {"channelAlias = ", channelAlias}, "|");
            Logger.writeLog(TAG, temp);
        } catch (PackageManager.NameNotFoundException exception) {
            Logger.printError(true, TAG, "init channel exception");
        }
        return channelAlias;
    }
}
