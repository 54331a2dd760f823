/*
 * Stores and reads string and long values in one SharedPreferences file per app id, named "hms_" +
 * appId + "_" + the context's package name. Every method first checks context and appId (and key,
 * except remove); when a check fails it calls StubUtils.onFailure() and returns a default. Writes
 * use commit(), so they finish synchronously before the method returns.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

@SuppressLint({"ApplySharedPref"})
public final class HmsSharedPrefs {
    public static void putString(Context context, String appId, String key, String value) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(key)) {
            StubUtils.onFailure();
            return;
        }
        String packageName = context.getPackageName();
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sPref = context.getSharedPreferences("hms_" + appId + "_" + packageName, 0);
        if (sPref != null) {
            SharedPreferences.Editor editor = sPref.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static void putLong(Context context, String appId, String key, long value) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(key)) {
            StubUtils.onFailure();
            return;
        }
        String packageName = context.getPackageName();
        SharedPreferences sPref = context.getSharedPreferences("hms_" + appId + "_" + packageName, 0);
        if (sPref != null) {
            SharedPreferences.Editor editor = sPref.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    // The value argument is the default: it is returned when the inputs are invalid or the key is
    // absent.
    public static String getString(Context context, String appId, String key, String value) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(key)) {
            StubUtils.onFailure();
            return value;
        }
        String packageName = context.getPackageName();
        SharedPreferences sPref = context.getSharedPreferences("hms_" + appId + "_" + packageName, 0);
        if (sPref != null) {
            return sPref.getString(key, value);
        }
        return value;
    }

    // Returns -1 for invalid inputs and for a missing key, so a stored -1 looks the same as either
    // case.
    public static long getLong(Context context, String appId, String key) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(key)) {
            StubUtils.onFailure();
            return -1;
        }
        String packageName = context.getPackageName();
        SharedPreferences sPref = context.getSharedPreferences("hms_" + appId + "_" + packageName, 0);
        if (sPref != null) {
            return sPref.getLong(key, -1);
        }
        return -1;
    }

    public static void remove(Context context, String appId, String... keys) {
        if (context == null || TextUtils.isEmpty(appId)) {
            StubUtils.onFailure();
            return;
        }
        String packageName = context.getPackageName();
        SharedPreferences sPref = context.getSharedPreferences("hms_" + appId + "_" + packageName, 0);
        if (sPref != null) {
            SharedPreferences.Editor editor = sPref.edit();
            // Calling with no keys clears every entry in this app id's file.
            if (keys.length == 0) {
                editor.clear();
                editor.commit();
                return;
            }
            // Each present key is removed with its own commit; keys not in the file are skipped.
            for (String key : keys) {
                if (sPref.contains(key)) {
                    editor.remove(key);
                    editor.commit();
                }
            }
        }
    }
}
