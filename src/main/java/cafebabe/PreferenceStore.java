/*
 * Stores and reads long values in one shared-preferences file named "aegis" through static
 * methods. getPreferences creates the instance once, under synchronization, from the context of
 * the first call and reuses it afterwards. On Android N and later it uses device-protected
 * storage. A missing key reads as 0. putLong2 uses apply(), which saves asynchronously.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 配置存储
 *
 */
public final class PreferenceStore {
    private static SharedPreferences preferences;

    /**
     * 获取配置信息
     *
     * @param key key
     * @param context context
     * @return long
     */
    public static long getLong2(String key, Context context) {
        return getPreferences(context).getLong(key, 0L);
    }

    /**
     * 写入配置信息
     *
     * @param key key
     * @param value value
     * @param context context
     */
    public static void putLong2(String key, long value, Context context) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    private static synchronized SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                preferences = context.createDeviceProtectedStorageContext()
                    .getSharedPreferences("aegis", Context.MODE_PRIVATE);
            } else {
                preferences = context.getApplicationContext()
                    .getSharedPreferences("aegis", Context.MODE_PRIVATE);
            }
        }
        return preferences;
    }
}
