package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

/**
 * 检查应用程序是否已授予权限
 * 检查cache是否无效
 * 检查缓存是否超过系统阈值
 */
public final class PermissionUtils3 {
    /**
     * 检查缓存是否超过系统阈值
     *
     * @param context Android context object
     * @param cacheFileName cache file name
     * @param maxLength max length of storage
     * @return true if cache larger than max length
     */
    @SuppressLint("DefaultLocale")
    public static boolean isPrefsFileOversize(Context context, String cacheFileName, int maxLength) {
        // Example: cache name "abc" in package "p" gives hms_abc_p.xml in the shared_prefs
        // directory beside the files directory. A missing file has length 0, so it is never
        // oversize.
        String fullFileName = String.format("hms_%s_%s", cacheFileName, context.getPackageName()) + ".xml";
        String sharedPrefsPath = "../shared_prefs/" + fullFileName;
        File sharedPrefsFile = new File(context.getFilesDir(), sharedPrefsPath);
        long fileLength = sharedPrefsFile.length();
        if (fileLength > maxLength) {
            LogHelper.warn();
            return true;
        }
        return false;
    }

    /**
     * 检查时间戳是否超过系统阈值
     *
     * @param currentTimeMillis previous timestamp string
     * @param timestamp current time stamp
     * @param maxInterval max interval
     * @return true if time interval larger than max interval
     */
    public static boolean isTimestampExpired(String currentTimeMillis, long timestamp, long maxInterval) {
        // An empty or unparsable stored time counts as expired.
        if (TextUtils.isEmpty(currentTimeMillis)) {
            return true;
        }
        long previousCheckTime;
        try {
            previousCheckTime = Long.parseLong(currentTimeMillis);
        } catch (NumberFormatException e) {
            LogHelper.error();
            return true;
        }
        // Example: stored 1000, now 5000, max 3000 gives 4000 > 3000, so expired. A difference
        // equal to the max is not expired.
        return timestamp - previousCheckTime > maxInterval;
    }

    /**
     * 检查APP是否已授予此权限
     *
     * @param context Android context object
     * @param permission permission string
     * @return true if app not have this permission
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        // A null context counts as denied, as does any state other than granted.
        if (context == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState = context.checkSelfPermission(permission);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                LogHelper.error();
                return true;
            }
        } else {
            // 安卓M之前的版本没有checkSelfPermission，通过PackageManager检查该权限
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) !=
                PackageManager.PERMISSION_GRANTED) {
                LogHelper.error();
                return true;
            }
        }
        return false;
    }
}
