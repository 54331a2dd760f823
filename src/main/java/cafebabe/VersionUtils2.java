/*
 * Returns the app's version name from the package manager. An empty string is the fallback for a
 * null context, an unknown package or a null version name.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 获取版本号
 */
public final class VersionUtils2 {
    /**
     * 获取App版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            FileLogger.writeLog(6, "RequestHeaderUtils", FileLogger.joinArgs("context is null"));
            return "";
        }
        String versionName = null;
        try {
            // The package name comes from the given context, but the lookup uses the package
            // manager of App.getAppContext().
            versionName = App.getAppContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FileLogger.writeLog(5, "RequestHeaderUtils", FileLogger.joinArgs("APP version name is not found"));
        }
        return versionName == null ? "" : versionName;
    }
}
