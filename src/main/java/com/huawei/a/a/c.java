/*
 * Reads the calling app's own version from PackageManager and falls back to defaults, logging the
 * failure, when the manager or the package info is unavailable. a returns {versionName,
 * versionCode} as strings; b returns only the name.
 */
package com.huawei.a.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.hwid.core.d.b.e;

public class c {
    public static String[] a(Context context) {
        String versionName = "";
        // The defaults {"", "0"} are returned unchanged on every failure path. When versionName is
        // null, slot 0 stays "" while slot 1 still gets the code.
        String[] versionInfo = new String[]{versionName, "0"};
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            e.d("PackageUtils", "Failed to get instance of PackageManager.", true);
            return versionInfo;
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                if (packageInfo.versionName != null) {
                    versionName = packageInfo.versionName;
                }
                versionInfo[0] = versionName;
                // The int code is turned into text, so for example 120 becomes "120".
                versionInfo[1] = String.valueOf(packageInfo.versionCode);
            } else {
                e.d("PackageUtils", "An error occurred while read Package-Info(versionName and versionCode).", true);
            }
        } catch (PackageManager.NameNotFoundException ex) {
            e.d("PackageUtils", "An error occurred while read Package-Info(versionName and versionCode)." + ex.getMessage(), true);
        }
        return versionInfo;
    }

    /**
     * Never returns null: a missing manager, missing info, null name or unknown package all give
     * "".
     */
    public static String b(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return "";
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                if (packageInfo.versionName == null) {
                    return "";
                }
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            e.d("PackageUtils", "An error occurred" + ex.getMessage(), true);
        }
        return "";
    }
}
