package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

/**
 * Checks for the HiCar remote card service, and reads strings from the bundles HiCar sends.
 */
public final class ServiceChecker {
    private static final String TAG = ServiceChecker.class.getSimpleName();

    private static final String HICAR_PACKAGE = "com.huawei.hicar";

    private ServiceChecker() {
    }

    /**
     * The string under key, or "" when the bundle is null, has no such string or cannot be read.
     */
    public static String getBundleString(Bundle bundle, String key) {
        if (bundle == null || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            String value = bundle.getString(key);
            return value == null ? "" : value;
        } catch (RuntimeException e) {
            Logger.printError(true, TAG, "getBundleString failed");
            return "";
        }
    }

    /**
     * True while a service of the HiCar app is running.
     */
    public static boolean isRemoteServiceRunning(Context context) {
        if (context == null) {
            return false;
        }
        Object manager = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!(manager instanceof ActivityManager)) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services =
            ((ActivityManager) manager).getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info != null && info.service != null && HICAR_PACKAGE.equals(info.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isServiceRunning(Context context) {
        return isRemoteServiceRunning(context);
    }

    public static boolean isServiceBound(Context context) {
        return isRemoteServiceRunning(context);
    }
}
