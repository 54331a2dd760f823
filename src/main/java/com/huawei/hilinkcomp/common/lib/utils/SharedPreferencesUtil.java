package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.io.File;

/**
 * Shared preference.
 *
 */
public class SharedPreferencesUtil {
    public static final String NETWORK_NO_CONNECT_KEY = "network_no_connect_status_key";
    public static final String WIFI_CHECK_STATUS_KEY = "check_wifi_status_key";
    public static final String IS_FIRST_USE_APP = "first_use_app";
    public static final String SHOW_BACKUP_RED_POINT = "isShowBackupRedPoint";
    public static final String SHOW_RED_POINT = "isShowRedPoint";
    public static final String IS_FIRST_OPEN_GAME = "first_open_game";
    public static final String IS_FIRST_OPEN_HOST = "first_open_host";
    public static final String IS_FIRST_OPEN_COMPUTER = "first_open_computer";
    public static final String FIRST_SHOW_BACKUP = "isFirstShowBackup";
    public static final String NEVER_SHOW_GAME_WARN = "never_show_game_warn";
    public static final String NET_WARN_NOT_SHOW_DATE = "net_warn_not_show_date";
    public static final String SUB_ROUTER_SETUP_NOT_SHOW_DATE = "sub_router_setup_not_show_date";

    private static final String CHECK_KEY = "install";
    private static final String CHECK_KEY_TWO = "install_two";
    private static final String TIME_KEY = "installtime";
    private static final String SMART_HOME = "SmartHome";
    private static final String TAG = SharedPreferencesUtil.class.getSimpleName();
    /**
     * Both fields are shared static state, reassigned on every call from the context passed in, so
     * they point at the "sharedPreferences" file of the last caller's context.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;

    private SharedPreferencesUtil() {

    }

    /**
     * Opens the "sharedPreferences" file in private mode and takes a fresh editor. Every accessor
     * below calls this before using the fields.
     */
    private static void setPreferencesAndEditor(Context context) {
        mSharedPreferences = context.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Set the key values stored in the shared preference.
     *
     * @param context Context.
     * @param key     Key.
     * @param value   Value.
     */
    public static void setStringSharedPre(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        // An empty key or an empty value makes this call do nothing; nothing is written.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        setPreferencesAndEditor(context);
        mEditor.putString(key, value);
        // commit() writes synchronously and blocks until the file is written. Its boolean result
        // is not checked.
        mEditor.commit();
    }

    /**
     * Stores a value under the sha256 hash of the source id followed by the key.
     *
     * @param context  Context.
     * @param sourceId Source id.
     * @param key      Key.
     * @param value    Value
     */
    public static void setStringSharedPre(Context context, String sourceId, String key, String value) {
        if (context == null) {
            return;
        }
        // && binds tighter than ||, so the call is skipped when both key and source id are empty,
        // or when the value is empty. A null source id with a non-empty key still reaches sha256.
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(sourceId)
                || TextUtils.isEmpty(value)) {
            return;
        }
        setPreferencesAndEditor(context);
        // The stored key is the hash followed by the raw key, for example sha256("dev1") + "name".
        // Readers must build it the same way.
        mEditor.putString(CommonLibUtils.sha256(sourceId) + key, value);
        mEditor.commit();
    }

    /**
     * Obtain the value corresponding to a key stored in a shared preference.
     *
     * @param context  Context.
     * @param key      Key.
     * @param value    Value
     * @param isVerify whether verify.
     * @return Value.
     */
    public static String getStringSharedPre(Context context, String key, String value, Boolean... isVerify) {
        // On bad input this returns "", not the caller's default.
        if (context == null || TextUtils.isEmpty(key) || value == null) {
            return "";
        }
        setPreferencesAndEditor(context);

        // The install check runs only when the first vararg is true. No varargs, or false, reads
        // directly. A null first element throws NullPointerException on unboxing.
        if (isVerify != null && isVerify.length > 0) {
            if (isVerify[0]) {
                if (isCheckPassed(context)) {
                    return mSharedPreferences.getString(key, value);
                } else {
                    return value;
                }
            } else {
                return mSharedPreferences.getString(key, value);
            }
        } else {
            return mSharedPreferences.getString(key, value);
        }
    }

    /**
     * Reads the value stored under the sha256 hash of the source id followed by the key.
     * A value stored under the plain source id and key is moved to the hashed key.
     *
     * @param context  Context.
     * @param sourceId Source id.
     * @param key      Key.
     * @param defValue Must not be null.
     * @return Stored value, or null if none.
     */
    public static String getDeviceSharedPre(Context context, String sourceId, String key, String defValue) {
        // On bad input this returns "". When nothing is stored, it returns null rather than
        // defValue.
        if (context == null || TextUtils.isEmpty(key) && TextUtils.isEmpty(sourceId) || defValue == null) {
            return "";
        }
        setPreferencesAndEditor(context);
        String strValue = mSharedPreferences.getString(CommonLibUtils.sha256(sourceId) + key, null);
        if (strValue == null) {
            // Falls back to the plain key sourceId + key and copies any value found there to the
            // hashed key.
            strValue = mSharedPreferences.getString(sourceId + key, null);
            if (strValue != null) {
                setStringSharedPre(context, CommonLibUtils.sha256(sourceId) + key, strValue);
            }
        }
        // The plain key is removed on every read, whether or not a value was found.
        removeStringSharePre(context, sourceId + key);
        return strValue;
    }

    /**
     * Reads the boolean stored under the sha256 hash of the source id followed by the key.
     *
     * @param context  Context.
     * @param sourceId Source id.
     * @param key      Key.
     * @param defValue Default value.
     * @return Stored value.
     */
    public static boolean getDeviceSharedPre(Context context, String sourceId, String key, boolean defValue) {
        // Only the hashed key is read. Unlike the String variant, there is no fallback to the
        // plain key.
        if (context == null || TextUtils.isEmpty(key) && TextUtils.isEmpty(sourceId)) {
            return defValue;
        }
        return getBooleanSharedPre(context, CommonLibUtils.sha256(sourceId) + key, defValue);
    }

    public static boolean getBooleanSharedPreferences(Context context, String key, boolean defValue) {
        // A null context falls back to the application context instead of returning the default.
        Context usedContext = context;
        if (context == null) {
            usedContext = App.getAppContext();
        }
        setPreferencesAndEditor(usedContext);
        return mSharedPreferences.getBoolean(key, defValue);
    }

    /**
     * Identify whether the installation package has changed.
     *
     * @param context Context.
     * @return true - retrieve data;
     * false - the check key did not match.
     */
    public static boolean isCheckPassed(Context context) {
        // The file is opened only if no call has opened one yet. Otherwise the last opened file is
        // reused.
        if (mSharedPreferences == null && context != null) {
            setPreferencesAndEditor(context);
        }
        // A null context counts as passed.
        if (context == null) {
            return true;
        }
        String timeValue = mSharedPreferences.getString(TIME_KEY, "");
        String keyValue = "";
        // While the "install" key holds a value, keyValue stays empty, so a new time and check key
        // are generated below.
        if (!TextUtils.isEmpty(mSharedPreferences.getString(CHECK_KEY, ""))) {
            removeStringSharePre(context, CHECK_KEY);
        } else {
            keyValue = mSharedPreferences.getString(CHECK_KEY_TWO, "");
        }

        // With no check key, the current system time and its hash are saved as a new pair. This is
        // why the first call passes.
        if (TextUtils.isEmpty(keyValue)) {
            timeValue = CommonLibUtils.getSystemTime();
            keyValue = saveCheckKey(context, timeValue);
        }
        // The check passes only when the hash of the stored time equals the stored check key.
        if (TextUtils.equals(CommonLibUtils.sha(timeValue), keyValue)) {
            return true;
        }
        cleanSharedPreference(context);
        return false;
    }


    /**
     * Saves the time and its check key.
     *
     * @param context Context.
     * @param timeStr Time value.
     * @return Hash of the time value.
     */
    public static String saveCheckKey(Context context, String timeStr) {
        String strShare = "";
        if (context == null || TextUtils.isEmpty(timeStr)) {
            return strShare;
        }
        // The time and its hash are written as a pair. isCheckPassed later recomputes sha(time)
        // and compares it with the stored hash.
        strShare = CommonLibUtils.sha(timeStr);
        setStringSharedPre(context, TIME_KEY, timeStr);
        setStringSharedPre(context, CHECK_KEY_TWO, strShare);
        return strShare;
    }

    /**
     * Get a long value from the shared preference.
     *
     * @param context Context.
     * @param key     key.
     * @return Value.
     */
    public static long getLongSharedPre(Context context, String key) {
        // 0 is both the default and the result for bad input, so a stored 0 cannot be told apart
        // from a missing key.
        if (context == null || TextUtils.isEmpty(key)) {
            return 0;
        }
        setPreferencesAndEditor(context);
        return mSharedPreferences.getLong(key, 0);
    }

    public static void setLongSharedPre(Context context, String key, long value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        setPreferencesAndEditor(context);
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    /**
     * Read the data in the shared preference based on the key.
     *
     * @param context Context.
     * @param key     String.
     * @param value   Int.
     * @return Int.
     */
    public static int getIntSharedPre(Context context, String key, int value) {
        // Bad input returns 0, not the caller's default.
        if (context == null || TextUtils.isEmpty(key)) {
            return 0;
        }
        setPreferencesAndEditor(context);
        return mSharedPreferences.getInt(key, value);
    }

    /**
     * The key value stored in the shared preference page.
     *
     * @param context Context.
     * @param key     Key.
     * @param value   Value
     */
    public static void setIntSharedPre(Context context, String key, int value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        setPreferencesAndEditor(context);
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    /**
     * Read the data in the shared preference based on the key.
     *
     * @param context Context.
     * @param key     Key
     */
    public static boolean getBooleanSharedPre(Context context, String key) {
        // Both bad input and a missing key give true.
        if (context == null || TextUtils.isEmpty(key)) {
            return true;
        }
        setPreferencesAndEditor(context);
        return mSharedPreferences.getBoolean(key, true);
    }

    /**
     * Read the data in the shared preference based on the key.
     *
     * @param context Context.
     * @param key     Key.
     * @param defValue Value.
     * @return true or false
     */
    public static boolean getBooleanSharedPre(Context context, String key, boolean defValue) {
        if (context == null || TextUtils.isEmpty(key)) {
            return defValue;
        }
        setPreferencesAndEditor(context);
        return mSharedPreferences.getBoolean(key, defValue);
    }

    /**
     * The key value stored in the shared preference page.
     *
     * @param context Context.
     * @param key     Key.
     * @param value   Value
     */
    public static void setBooleanSharedPre(Context context, String key, boolean value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        setPreferencesAndEditor(context);
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    /**
     * Stores a boolean under the sha256 hash of the source id followed by the key.
     *
     * @param context  Context.
     * @param sourceId Source id.
     * @param key      Key.
     * @param value    Value
     */
    public static void setDeviceSharedPre(Context context, String sourceId, String key, boolean value) {
        if (context == null || TextUtils.isEmpty(key) && TextUtils.isEmpty(sourceId)) {
            return;
        }
        // Writes only the hashed key, which is the one key the boolean reader looks up.
        setBooleanSharedPre(context, CommonLibUtils.sha256(sourceId) + key, value);

    }

    /**
     * Removes the values stored under the plain and the hashed source id followed by the key.
     *
     * @param context  Context.
     * @param sourceId Source id.
     * @param key      Key
     */
    public static void removeStringSharePre(Context context, String sourceId, String key) {
        if (context == null || TextUtils.isEmpty(key) && TextUtils.isEmpty(sourceId)) {
            return;
        }
        setPreferencesAndEditor(context);
        // The plain key and the hashed key are both removed in one commit.
        mEditor.remove(sourceId + key);
        mEditor.remove(CommonLibUtils.sha256(sourceId) + key);

        mEditor.commit();
    }

    /**
     * Delete key-values from shared preferences.
     *
     * @param context  Context.
     * @param key      Key
     */
    public static void removeStringSharePre(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        setPreferencesAndEditor(context);
        mEditor.remove(key);
        mEditor.commit();
    }

    /**
     * Visits the shared preference directory of the app.
     *
     * @param context Context.
     */
    public static void cleanSharedPreference(Context context) {
        if (context == null) {
            return;
        }
        File sharedPreferences = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
        deleteFilesByDirectory(sharedPreferences);
    }


    /**
     * Lists the given directory; nothing is removed.
     *
     * @param directory Directory to visit.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            directory.listFiles();
        }
    }

    /**
     * This opens a separate "SmartHome" file. Values written by the setters above are not visible
     * through it.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SMART_HOME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        return getSharedPreferences(context).getString(key, "");
    }

    public static void setBooleanSharedPreferences(Context context, String key, boolean value) {
        // A null context falls back to the application context.
        setPreferencesAndEditor(context == null ? App.getAppContext() : context);
        if (mEditor != null) {
            mEditor.putBoolean(key, value);
            mEditor.commit();
        }
    }
}
