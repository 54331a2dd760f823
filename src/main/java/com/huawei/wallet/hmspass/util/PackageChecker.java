/*
 * Reports whether a package is installed by asking the PackageManager for its info; a null context
 * or a NameNotFoundException gives false.
 */
package com.huawei.wallet.hmspass.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageChecker {
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            // Flags 0 request only the basic PackageInfo, which is enough to show the package
            // exists.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }
}
