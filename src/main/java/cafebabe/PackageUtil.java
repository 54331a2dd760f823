/*
 * Reports whether a package is installed by asking the PackageManager for its package info.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class PackageUtil {
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // A NameNotFoundException leaves packageInfo null, so the method logs and returns
            // false; a null context or empty name returns false before the lookup.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            Object[] logParts = {"name not found"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.error(true, "PackageUtil", logParts);
            }
        }
        if (packageInfo != null) {
            return true;
        }
        return false;
    }
}
