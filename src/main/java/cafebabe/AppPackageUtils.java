package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * EN: Helpers for querying installed applications.
 * CN: 查询已安装应用的工具类。
 */
public class AppPackageUtils {
    private static final String TAG = AppPackageUtils.class.getSimpleName();

    /**
     * en: Check if an app is installed.
     * cn: 检查该应用是否已安裝
     *
     */
    public static boolean isAppInstalled(String packageName) {
        // Starts false, so a missing context, a missing package manager and any thrown failure all
        // report not installed.
        boolean isInstalled = false;
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return isInstalled;
        }

        final PackageManager packageManager = context.getPackageManager();
        try {
            if (packageManager != null) {
                // Scans every installed application and stops at the first match. A null
                // packageName never equals a real name, so it yields false.
                List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(0);
                if (applicationInfoList != null) {
                    for (ApplicationInfo info : applicationInfoList) {
                        if (info.packageName.equals(packageName)) {
                            isInstalled = true;
                            break;
                        }
                    }
                }
            }
        } catch(Throwable throwable) {
            // any failure is treated as not installed
        }
        return isInstalled;
    }

    /**
     * en: Get app version name
     * cn: 获取appVersionName接口
     *
     */
    public static String getAppVersionName(String packageName) {
        // Without a context the result is an empty string, the same as for a package that is not
        // found.
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return "";
        }

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // versionName can itself be null when the package declares no version name.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed, fall through to empty version
        } catch (Exception e) {
            e.getMessage();
        } catch (Throwable throwable) {
            // fall through to empty version
        }
        return "";
    }
}
