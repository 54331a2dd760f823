package cafebabe;

import android.content.Context;
import android.text.TextUtils;

/**
 * The survey flags in the preferences "nps_file": a device whose key holds false is not offered
 * the survey again (the main pages read getBoolean(key, true)).
 */
public final class NpsPrefs {
    private static final String FILE_NAME = "nps_file";

    private NpsPrefs() {
    }

    /** The user declined the survey for this device (or submitted it). */
    public static void setNpsDismissed(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        context.getSharedPreferences(FILE_NAME, 0).edit().putBoolean(key, false).apply();
    }
}
