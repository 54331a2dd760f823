/*
 * Wraps Android SharedPreferences for typed reads and writes of a file named "sharedPreferences",
 * plus a few helpers for a second, app-wide file reached through BaseUtil2.getAppContext(). Every
 * Context-taking method except cleanSharedPreference reopens the file and replaces the static
 * preferences and editor fields before using them. Writes commit synchronously.
 * getInstallAwareString can, on request, verify a stored install-time hash and wipe the
 * preferences through cleanSharedPreference when the check fails. Reads fall back to the caller's
 * default on a null context, an empty key, or a stored value of another type.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;

public class SharedPrefsHelper {
    private static final String TAG = SharedPrefsHelper.class.getSimpleName();

    /**
     * Reassigned by every method that opens the "sharedPreferences" file. It is shared static
     * state, not per-call state, so a write uses the editor created by that same call's reopen.
     */
    private static SharedPreferences.Editor editor = null;

    private static SharedPreferences preferences = null;

    private SharedPrefsHelper() {
    }

    /**
     * Stores str2 under str and commits synchronously. A null context or empty key does nothing,
     * and a null str2 is handed to the editor unchanged.
     */
    public static void putString(Context context, String str, String str2) {
        if (context == null) {
            return;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences.Editor editor2 = editor;
            if (editor2 != null) {
                editor2.putString(str, str2);
                editor.commit();
            }
        }
    }

    // When requested, checks the stored install-time hash first and clears all preferences on a mismatch.
    public static String getInstallAwareString(Context context, String str, String str2, boolean... zArr) {
        // The catch at the end rethrows any throwable from the reflective calls unchecked, so the
        // method can surface checked exceptions without declaring them.
        try {
            String str3 = "";
            if (context == null) {
                return str2;
            }
            if (context != null) {
                preferences = context.getSharedPreferences("sharedPreferences", 0);
                SharedPreferences sharedPreferences2 = preferences;
                if (sharedPreferences2 != null) {
                    editor = sharedPreferences2.edit();
                }
            }
            // An empty key skips the read and returns str2, as does a ClassCastException below.
            if (!TextUtils.isEmpty(str) && preferences != null) {
                boolean z = false;
                try {
                    // Without a true first flag, this is a plain getString read with str2 as the
                    // default.
                    if (zArr.length > 0) {
                        if (zArr[0]) {
                            if (!(preferences != null || context == null || context == null)) {
                                preferences = context.getSharedPreferences("sharedPreferences", 0);
                                SharedPreferences sharedPreferences3 = preferences;
                                if (sharedPreferences3 != null) {
                                    editor = sharedPreferences3.edit();
                                }
                            }
                            if (context != null) {
                                String string = preferences.getString("installtime", "");
                                // A non-empty "install" value is cleared and str3 stays empty,
                                // which forces a fresh time and hash to be stored below. Otherwise
                                // str3 takes the stored "install_two" hash.
                                if (!TextUtils.isEmpty(preferences.getString("install", ""))) {
                                    putString(context, "install", "");
                                } else {
                                    str3 = preferences.getString("install_two", "");
                                }
                                // With no stored hash, the current time and its hash come from the
                                // getSystemTime and sha methods of the class ClassResolver.resolve
                                // returns. Both are saved, so the check below matches on this
                                // first pass.
                                if (TextUtils.isEmpty(str3)) {
                                    try {
                                        string = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                .getMethod("getSystemTime").invoke(null);
                                    } catch (Throwable th) {
                                        // Reflection wraps a failure inside the invoked method in
                                        // an exception whose cause is the original error.
                                        // Rethrowing that cause surfaces the real failure, while
                                        // lookup errors with no cause are rethrown as they are.
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    try {
                                        str3 = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                .getMethod("sha", String.class).invoke(null, string);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    putString(context, "installtime", string);
                                    putString(context, "install_two", str3);
                                }
                                CharSequence charSequence;
                                try {
                                    // Hashes the stored or freshly saved install time again and
                                    // compares it with str3. A mismatch wipes the preferences and
                                    // makes the method return str2.
                                    charSequence = (CharSequence) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                            .getMethod("sha", String.class).invoke(null, string);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                if (TextUtils.equals(charSequence, str3)) {
                                    z = true;
                                } else {
                                    cleanSharedPreference(context);
                                }
                            } else {
                                z = true;
                            }
                            return z ? preferences.getString(str, str2) : str2;
                        }
                    }
                    return preferences.getString(str, str2);
                } catch (ClassCastException unused) {
                    Logger.printError(false, TAG, "getString ClassCastException");
                }
            }
            return str2;
        } catch (Throwable thrown) {
            throw SharedPrefsHelper.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Returns the long under str, or 0 on a null context or empty key. If the value was stored as
     * an int, it retries with getInt and widens the result, so a value saved by putInt reads back
     * here. Any other type gives 0.
     */
    public static long getLong(Context context, String str) {
        if (context == null) {
            return 0;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences sharedPreferences3 = preferences;
            if (sharedPreferences3 != null) {
                try {
                    return sharedPreferences3.getLong(str, 0);
                } catch (ClassCastException unused) {
                    Logger.printError(false, TAG, "getLong ClassCastException");
                    try {
                        return (long) preferences.getInt(str, 0);
                    } catch (ClassCastException unused2) {
                        Logger.printError(false, TAG, "getInt ClassCastException");
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Stores j under str with a synchronous commit. A null context or empty key does nothing.
     */
    public static void putLong(Context context, String str, long j) {
        if (context == null) {
            return;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences.Editor editor2 = editor;
            if (editor2 != null) {
                editor2.putLong(str, j);
                editor.commit();
            }
        }
    }

    /**
     * Returns i for a null context, empty key, missing key or non-int value. Unlike getLong, no
     * fallback to another type is tried.
     */
    public static int getInt(Context context, String str, int i) {
        if (context == null) {
            return i;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str) && preferences != null) {
            try {
                return preferences.getInt(str, i);
            } catch (ClassCastException unused) {
                Logger.printError(false, TAG, "getInt cast error");
            }
        }
        return i;
    }

    /**
     * Stores i under str with a synchronous commit. A null context or empty key does nothing.
     */
    public static void putInt(Context context, String str, int i) {
        if (context == null) {
            return;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences.Editor editor2 = editor;
            if (editor2 != null) {
                editor2.putInt(str, i);
                editor.commit();
            }
        }
    }

    /**
     * Same as getBoolean with a default of true: a null context, empty key, missing key or
     * non-boolean value all give true.
     */
    public static boolean getBooleanDefaultTrue(Context context, String str) {
        if (context == null) {
            return true;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str) && preferences != null) {
            try {
                return preferences.getBoolean(str, true);
            } catch (ClassCastException unused) {
                Logger.printError(false, TAG, "ClassCastException boolean");
            }
        }
        return true;
    }

    public static boolean getBoolean(Context context, String str, boolean z) {
        if (context == null) {
            return z;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str) && preferences != null) {
            try {
                return preferences.getBoolean(str, z);
            } catch (ClassCastException unused) {
                Logger.printError(false, TAG, "ClassCastException boolean2");
            }
        }
        return z;
    }

    /**
     * Stores z under str with a synchronous commit. A null context or empty key does nothing.
     */
    public static void putBoolean(Context context, String str, boolean z) {
        if (context == null) {
            return;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences.Editor editor2 = editor;
            if (editor2 != null) {
                editor2.putBoolean(str, z);
                editor.commit();
            }
        }
    }

    /**
     * Writes false under str in the app-wide file obtained from BaseUtil2, not in
     * "sharedPreferences", and leaves the static fields untouched. An empty key or a missing app
     * context is only logged.
     */
    public static void resetBooleanFlag(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "key is null.");
            return;
        }
        Context appContext = BaseUtil2.getAppContext();
        SharedPreferences sharedPreferences = appContext == null ? null : appContext.getSharedPreferences("SmartHome", 0);
        if (sharedPreferences == null) {
            Logger.printLog(true, TAG, "preferences is null.");
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(str, false);
        edit.commit();
    }

    /**
     * Removes str from the "sharedPreferences" file only. A null context or empty key does
     * nothing.
     */
    public static void remove(Context context, String str) {
        if (context == null) {
            return;
        }
        if (context != null) {
            preferences = context.getSharedPreferences("sharedPreferences", 0);
            SharedPreferences sharedPreferences2 = preferences;
            if (sharedPreferences2 != null) {
                editor = sharedPreferences2.edit();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences.Editor editor2 = editor;
            if (editor2 != null) {
                editor2.remove(str);
                editor.commit();
            }
        }
    }

    /**
     * Clears the loaded preferences, then removes the shared_prefs directory of the package,
     * "SmartHome" included, except the two files FileUtils2 keeps. The deletion result is ignored.
     */
    public static void cleanSharedPreference(Context context) {
        if (context == null) {
            return;
        }
        Logger.printLog(true, TAG, "cleanSharedPreference");
        // Lists the shared_prefs directory under the app data directory. list() returns null when
        // the directory is missing or unreadable, and then the clearing loop is skipped.
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                // Each name minus its four-character ".xml" suffix is the preference name passed
                // to getSharedPreferences. For example, "sharedPreferences.xml" becomes
                // "sharedPreferences". Those entries are cleared and committed before the
                // directory is deleted, while the two named files are skipped.
                if (name.endsWith(".xml") && !name.equals("NewCountryCode.xml") && !name.equals("GuideStatus.xml")) {
                    context.getSharedPreferences(name.substring(0, name.length() - 4), 0).edit().clear().commit();
                }
            }
        }
        Boolean.valueOf(FileUtils2.deleteRecursively(dir));
    }

    /**
     * Reads from the app-wide file rather than "sharedPreferences". An empty key, missing app
     * context, missing key or non-string value all give "".
     */
    public static String getString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Context appContext = BaseUtil2.getAppContext();
        SharedPreferences sharedPreferences = appContext == null ? null : appContext.getSharedPreferences("SmartHome", 0);
        if (sharedPreferences == null) {
            return "";
        }
        try {
            return sharedPreferences.getString(str, "");
        } catch (ClassCastException unused) {
            Logger.printError(false, TAG, "getString cast error");
            return "";
        }
    }

    /**
     * Writes to the same app-wide file that getString(String) reads, with a synchronous commit. An
     * empty key or missing app context is ignored.
     */
    public static void putAppString(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Context appContext = BaseUtil2.getAppContext();
        SharedPreferences sharedPreferences = appContext == null ? null : appContext.getSharedPreferences("SmartHome", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(str, str2);
            edit.commit();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
