/*
 * Stand-in for the JS bridge SDK app helper.
 */
package com.huawei.hwCloudJs.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

public final class AppUtils {
    private static final int PER_USER_RANGE = 100000;

    private AppUtils() {
    }

    /**
     * The id of the Android user the app runs as.
     */
    public static String getUserId(Context context) {
        return String.valueOf(Process.myUid() / PER_USER_RANGE);
    }

    public static String getPackageName(Context context, String userId) {
        return context == null ? "" : context.getPackageName();
    }

    /**
     * A caller is trusted when it is this app or is signed with the same certificate.
     */
    public static boolean isTrustedApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        return context.getPackageManager().checkSignatures(context.getPackageName(), packageName)
            == PackageManager.SIGNATURE_MATCH;
    }

    public static void openNetworkSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
