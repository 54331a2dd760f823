/*
 * Static helpers for device and UI state: a relative "time ago" string, a locale-dependent percent
 * sign, connectivity and network-type checks, MAC format validation, foreground detection and a
 * Traditional Chinese locale test. Each method reads the given Context or Activity afresh. The
 * only shared state is the two public static fields, of which getNetworkType overwrites
 * networkType on every call. Diagnostic output goes through Logger5.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.perrier.R;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DeviceUtils4 {
    public static boolean networkAvailable = false;

    /**
     * Last result of getNetworkType: 0 for none or another type, 1 for mobile, 2 for Wi-Fi.
     */
    public static int networkType = 0;

    /**
     * 秒
     */
    private static final int ONE_MINUTE = 60;
    /**
     * All durations are in seconds, matching the seconds value computed in getTimeAgo.
     */
    private static final int ONE_HOUR = 60 * ONE_MINUTE;
    private static final int ONE_DAY = 24 * ONE_HOUR;
    private static final int ONE_WEEK = 7 * ONE_DAY;
    /**
     * Months and years are fixed at 30 and 365 days, so for example 31 days counts as 1 month and
     * 364 days as 364/30 = 12 months.
     */
    private static final int ONE_MONTH = 30 * ONE_DAY;
    private static final int ONE_YEAR = 365 * ONE_DAY;

    /**
     * 时间格式化: 将具体时间格式化为多久之前
     *
     * @param date 格式化之前时间
     * @return 格式化之后
     */
    public static String getTimeAgo(Date date, Context context) {
        long cur = (new Date()).getTime();
        long d = cur - date.getTime();
        // The millisecond difference is truncated to whole seconds, so a 500 ms gap becomes 0 and
        // takes the branch below.
        int le = (int) (d / 1000);
        // 时间差不大于零时直接返回本地格式时间
        if (le <= 0) {
            // Covers future dates and gaps under one second; the date is printed in full instead
            // of as a relative phrase.
            return date.toLocaleString();
        } else {
            Logger5.logInfo("BluetoothUtils", "delta==" + le);
        }
        // Units are tried from largest to smallest, and the first with a nonzero quotient wins.
        // For example, 90000 s gives 0 years, months and weeks and 90000/86400 = 1 day.
        if (le / ONE_YEAR > 0) {
            int year = le / ONE_YEAR;
            // The count selects the plural form and is also the format argument; the
            // format-and-parse round trip yields the same int.
            return context.getResources().getQuantityString(R.plurals.year_ago, year, Integer.parseInt(String.format(Locale.getDefault(), "%d", year)));
        }
        if (le / ONE_MONTH > 0) {
            int month = le / ONE_MONTH;
            return context.getResources().getQuantityString(R.plurals.month_ago, month, Integer.parseInt(String.format(Locale.getDefault(), "%d", month)));
        }
        if (le / ONE_WEEK > 0) {
            int week = le / ONE_WEEK;
            return context.getResources().getQuantityString(R.plurals.week_ago, week, Integer.parseInt(String.format(Locale.getDefault(), "%d", week)));
        }
        if (le / ONE_DAY > 0) {
            int day = le / ONE_DAY;
            return context.getResources().getQuantityString(R.plurals.day_ago, day, Integer.parseInt(String.format(Locale.getDefault(), "%d", day)));
        }
        if (le / ONE_HOUR > 0) {
            int hour = le / ONE_HOUR;
            return context.getResources().getQuantityString(R.plurals.hour_ago, hour, Integer.parseInt(String.format(Locale.getDefault(), "%d", hour)));
        }
        if (le / ONE_MINUTE > 0) {
            int minute = le / ONE_MINUTE;
            // Any gap from 60 s up to just under an hour lands here, using the minutes plural
            // resource.
            return context.getResources().getQuantityString(R.plurals.minutes, minute, Integer.parseInt(String.format(Locale.getDefault(), "%d", minute)));
        }
        // Reached only for 1 to 59 seconds.
        return context.getResources().getString(R.string.just_now);
    }

    public static String getPercentSuffix(Context context) {
        if (context == null) {
            return "%";
        } else {
            // Arabic gets the Arabic percent sign U+066A, German a space before %, and every other
            // language a bare %.
            return "ar".equals(context.getResources().getConfiguration().locale.getLanguage()) ? "\u066a" : "de".equals(context.getResources().getConfiguration().locale.getLanguage()) ? " %" : "%";
        }
    }

    /**
     * 判断网络是否可用
     *
     * @param activity 当前页面上下文对象
     * @return 网络是否可用的Boolean对象
     */
    public static boolean isNetworkConnected(Activity activity) {
        // The system service is fetched through the application context, not the activity itself.
        ConnectivityManager connectivity = (ConnectivityManager) activity
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            // Any one network in the CONNECTED state is enough; its type and whether it is the
            // active network are not checked.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 校验是否是一个正常的mac地址
     *
     * @param macStr mac地址
     * @return 这个macStr是否是一个正常的mac地址
     */
    public static boolean isValidMacAddress(String macStr) {
        if (TextUtils.isEmpty(macStr)) {
            Logger5.logError("BluetoothUtils", "mac is null");
            return false;
        }
        // Six two-digit hex pairs joined by '-', ',' or ':', which may be mixed. matches() needs
        // the whole string to fit, so AA:BB:CC:DD:EE:FF passes while AABBCCDDEEFF fails.
        String macRegex = "([A-Fa-f0-9]{2}[-,:]){5}[A-Fa-f0-9]{2}";
        if (macStr.matches(macRegex)) {
            return true;
        }
        Logger5.logError("BluetoothUtils", "it is not a valid MAC address!");
        return false;
    }

    /**
     * 获取网络连接类型 1:2g/3g  2:wifi
     *
     * @param context 当前页面上下文对象
     * @return 网络连接类型
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reset first, so a call that finds no connected network leaves 0 rather than an earlier
        // result.
        networkType = 0;
        // On API 21 and above, every network is scanned. Wi-Fi returns 2 at once, mobile sets 1
        // but scanning continues in case a Wi-Fi network follows, and other types are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected()) {
                    Logger5.logDebug("BluetoothUtils", "net work type:" + networkInfo.getType());
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        networkType = 1;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        networkType = 2;
                        return networkType;
                    } else {
                        continue;
                    }
                }
            }
            return networkType;
        }
        // The pre-Lollipop path looks only at the active network.
        if (connectivityManager == null) {
            return networkType;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            networkType = 0;
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            networkType = 1;
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            // Any other active type leaves the 0 set at the top.
            networkType = 2;
        }
        return networkType;
    }

    /**
     * 判断app是否在前台
     *
     * @param context 当前页面上下文对象
     * @return 是否在App的UI展示
     */
    public static boolean isAppInForeground(Context context) {
        // Any exception from the system service counts as not in the foreground.
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = context.getPackageName();
            if (activityManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            Logger5.logDebug("BluetoothUtils", "list size:" + appProcesses.size());
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess != null) {
                    Logger5.logDebug("BluetoothUtils", "appName:" + appProcess.processName + " appImportance:" + appProcess.importance);
                    // True only when a process named exactly like the package is at
                    // IMPORTANCE_FOREGROUND; app processes with a suffixed name do not match.
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception exp) {
            Logger5.logError("BluetoothUtils", "Exception");
            return false;
        }
    }

    /**
     * 判断是否是繁体中文
     * HK Traditional HK zh_HK_#Hant
     * TW Traditional TW zh_TW_#Hant
     * CN Simplified CN zh_CN_#Hans
     *
     * @param context 当前页面上下文对象
     * @return boolean  是繁体中文:true 不是繁体中文:false
     */
    public static boolean isTraditionalChinese(Context context) {
        Locale lc = context.getResources().getConfiguration().locale;
        Logger5.logDebug("BluetoothUtils", "lc is 123a" + lc.toString() + "b567");
        String curLocale = lc.toString();
        // Matches the end of Locale.toString. zh_TW and zh_HK end in their region, and
        // script-tagged forms such as zh_HK_#Hant end in Hant, while zh_CN and zh_CN_#Hans give
        // false.
        return curLocale.endsWith("TW") || curLocale.endsWith("HK") || curLocale.endsWith("Hant");
    }
}
