/*
 * Answers two questions about other installed packages through the context held in
 * AppContextHolder: whether a package name is in the installed-application list, and which version
 * name that package reports. Both return a neutral value, false or an empty string, when no
 * context is set or the package manager throws.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppPackageUtils2 {
    private static final String TAG = AppPackageUtils2.class.getSimpleName();

    public static boolean isAppInstalled(String str) {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            try {
                // Scans the whole list fetched with flags 0 and compares names exactly, so a null
                // argument never matches and the result is false.
                List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
                if (installedApplications != null) {
                    for (ApplicationInfo applicationInfo : installedApplications) {
                        if (applicationInfo.packageName.equals(str)) {
                            return true;
                        }
                    }
                }
            } catch (Throwable unused) {
                // Any failure while querying packages is treated as "not installed"
            }
        }
        return false;
    }

    public static String getAppVersionName(String str) {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return "";
        }
        try {
            // A package that is not installed raises NameNotFoundException and yields "", the same
            // result as having no context.
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            return "";
        } catch (Exception e) {
            e.getMessage();
            return "";
        } catch (Throwable unused) {
            return "";
        }
    }
}
