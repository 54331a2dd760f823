/*
 * Reads and writes strings in the private "SmartHome" SharedPreferences of the context from
 * AppContextHolder2. initEditor refreshes the static preferences and editor, and saveString and
 * getStringWithDefault call it first. getString looks the file up on its own instead. When the
 * context is missing or the key is empty, the methods fall back to an empty string, the caller's
 * default, or no write.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class DeviceStorage {

    /**
     * When initEditor later finds no context it sets preferences to null but leaves this editor as
     * it was, so saveString can still write through an earlier editor.
     */
    public static SharedPreferences.Editor editor;

    private static SharedPreferences preferences;

    public static void initEditor() {
        Context appContext = AppContextHolder2.getContext();
        preferences = appContext == null ? null
            : appContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
        if (preferences == null) {
            return;
        }
        editor = preferences.edit();
    }

    public static String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        Context appContext = AppContextHolder2.getContext();
        SharedPreferences preference = appContext == null ? null
            : appContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
        if (preference == null) {
            return "";
        }
        try {
            return preference.getString(key, "");
        } catch (ClassCastException e) {
            Logger4.error("SharedPreferencesUtil", "getString cast error");
            return "";
        }
    }

    public static void saveString(String key, String value) {
        initEditor();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (editor != null) {
            editor.putString(key, value);
            // commit writes synchronously before returning.
            editor.commit();
        }
    }

    public static String getStringWithDefault(String key, String defValue) {
        initEditor();
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        if (preferences == null) {
            return defValue;
        }
        try {
            return preferences.getString(key, defValue);
        } catch (ClassCastException c) {
            // A non-String value stored under key gives the default instead.
            return defValue;
        }
    }
}
