/*
 * Stand-in for the smart-cloud SDK data cache: JSON texts kept by key in the SDK's shared
 * preferences file "jd_smart_cache".
 */
package smartcloud.internal.core.cache;

import android.content.Context;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;

public final class DataCache {
    private static final String FILE = "jd_smart_cache";

    private DataCache() {
    }

    public static void save(String data, String key) {
        Context context = JDSmartSDK.getInstance().getContext();
        if (context != null && key != null) {
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, data).apply();
        }
    }

    public static String load(String key) {
        Context context = JDSmartSDK.getInstance().getContext();
        if (context == null || key == null) {
            return null;
        }
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
    }
}
