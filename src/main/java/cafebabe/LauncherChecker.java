/*
 * Reports whether either of two launcher packages is installed, by asking PackageManager for each
 * package's ApplicationInfo in turn.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * check Launcher
 */
public class LauncherChecker {
    private static final String TAG = LauncherChecker.class.getSimpleName();

    private LauncherChecker() {
    }

    /**
     * check Launcher
     *
     * @param context 应用上下文
     * @return true or false
     */
    public static boolean hasLauncher(@NonNull Context context) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("hasTheme() enter"));
        PackageManager manager = context.getPackageManager();
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // so reaching the return means it exists; the second name is tried only when the first
            // is missing.
            manager.getApplicationInfo("com.huawei.launcher", PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException notFoundException) {
            // do nothing
        }
        try {
            manager.getApplicationInfo("com.huawei.android.launcher", PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException notFoundException) {
            // do nothing
        }
        return false;
    }
}
