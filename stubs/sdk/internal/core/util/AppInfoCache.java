/*
 * Stand-in for the smart-cloud SDK cache of facts about the host app, filled on first use by
 * AppManager, and of the id of this install.
 */
package sdk.internal.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;

import java.util.UUID;

public final class AppInfoCache {
    public static String packageName;
    public static String appName;
    public static String versionName;
    public static int versionCode = -1;
    public static String appDigest;
    public static String appSignature;
    public static String deviceUuid;

    private AppInfoCache() {
    }

    /**
     * The package info of the host app, read with the given flags; null before the SDK is started.
     */
    public static PackageInfo getPackageInfo(int flags) {
        Context context = JDSmartSDK.getInstance().getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The id of this install: made once and kept in the SDK's shared preferences.
     */
    public static String generateDeviceUuid() {
        Context context = JDSmartSDK.getInstance().getContext();
        if (context == null) {
            return null;
        }
        SharedPreferences settings = context.getSharedPreferences("jd_smart_sdk", Context.MODE_PRIVATE);
        String id = settings.getString("device_uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            settings.edit().putString("device_uuid", id).apply();
        }
        return id;
    }
}
