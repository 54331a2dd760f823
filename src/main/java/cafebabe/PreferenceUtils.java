package cafebabe;

import android.content.Context;

/**
 * The helpers of SharedPrefsHelper under the name these callers use.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static long getLong(Context context, String str) {
        return SharedPrefsHelper.getLong(context, str);
    }

    public static String getString(String str) {
        return SharedPrefsHelper.getString(str);
    }

    public static void putInt(Context context, String str, int i) {
        SharedPrefsHelper.putInt(context, str, i);
    }
}
