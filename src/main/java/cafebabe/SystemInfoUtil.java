/*
 * Reads platform and package facts for the running app: EMUI label, package name, version name,
 * version code and the debuggable flag, all through the context held by AppContextHolder2. Each
 * method returns a default value instead of throwing when there is no context or the package
 * lookup fails.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class SystemInfoUtil {
    private static final String TAG = SystemInfoUtil.class.getSimpleName();

    private SystemInfoUtil() {
    }

    public static String getEmuiVersion() {
        String property = SystemPropertyUtil.getProperty("ro.build.version.emui", "");
        // An unset or empty EMUI property gives "Other"; any other value gives one of two labels,
        // chosen by the substring check below.
        if (TextUtils.isEmpty(property)) {
            return "Other";
        }
        if (property.toUpperCase(Locale.ENGLISH).contains("EmotionUI_10")) {
            return "EMUI10.0";
        }
        return "EMUI10-";
    }

    /**
     * Returns null when there is no context or the package lookup fails.
     */
    public static String getPackageName() {
        Context context = AppContextHolder2.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException unused) {
            Logger4.error(true, TAG, "NameNotFoundException");
            return null;
        }
    }

    public static String getVersionName() {
        Context context = AppContextHolder2.getContext();
        if (context == null) {
            return "";
        }
        try {
            // Looks up the package via getPackageName, so a missing context or package there ends
            // in the empty-string result.
            String str = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (str == null) {
                return "";
            }
            if (str.contains(" ")) {
                // Spaces become underscores, so "1.2 beta" turns into "1.2_beta".
                str = str.replaceAll(" ", "_");
            }
            return str.trim();
        } catch (PackageManager.NameNotFoundException unused) {
            Logger4.error(true, TAG, "NameNotFoundException");
            return "";
        }
    }

    public static boolean isDebug() {
        if (AppContextHolder2.getContext() == null) {
            return false;
        }
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, set for debuggable builds.
        return (AppContextHolder2.getContext().getApplicationInfo().flags & 2) != 0;
    }

    /**
     * Returns -1 for a null context or empty package name and 0 when the package is not installed,
     * so callers can tell the two apart.
     */
    private static long getAppVersionCode(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
            // getLongVersionCode exists only from API 28 (P); older releases read the int
            // versionCode.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
            Logger4.error(true, TAG, "getAppVersionCode error");
            return 0;
        }
    }

    /**
     * Returns -1 for a null context, otherwise the version code of the context's own package.
     */
    public static long getVersionCode(Context context) {
        if (context == null) {
            return -1;
        }
        return getAppVersionCode(context, context.getPackageName());
    }
}
