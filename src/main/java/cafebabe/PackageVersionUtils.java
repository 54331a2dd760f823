/*
 * Reads this app's own versionName from PackageManager. It returns an empty string instead of null
 * when the context, the manager, the package info or the version name is missing, or when the
 * lookup throws.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取PackageVersion工具类
 */
public class PackageVersionUtils {
    private static final String TAG = PackageVersionUtils.class.getSimpleName();

    private PackageVersionUtils() {
    }

    /**
     * 获取APK的版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static String getPackageVersionName(Context context) {
        if (context == null) {
            return "";
        }
        String currentContextPackageName = null;
        try {
            // getPackageInfo is called twice, once for the null check and once to read
            // versionName. A NameNotFoundException from either call lands in the catch.
            if (context.getPackageManager() != null
                    && context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS) != null) {
                currentContextPackageName = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_CONFIGURATIONS).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.printError(false, TAG, "getPackageVersionName exception found");
        }
        if (currentContextPackageName != null) {
            return currentContextPackageName;
        }
        return "";
    }
}
