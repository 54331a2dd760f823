/*
 * Reads and writes two log-collection settings, an agreement flag and a string, in a
 * SharedPreferences file named after the app's package. getPrefs opens that file once, using
 * double-checked locking on the volatile field, and the setters save with apply, which writes in
 * the background. Unset keys read as false and as an empty string.
 */
package cafebabe;

import android.content.SharedPreferences;

public final class LogCollectionPrefs {
    private static final Object LOCK = new Object();
    private static volatile SharedPreferences prefs;

    public static void setAgreementLogCollection(boolean z) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean("agreementlogcollection", z);
        editor.apply();
    }

    public static boolean isAgreementLogCollection() {
        return getPrefs().getBoolean("agreementlogcollection", false);
    }

    public static void setLogCollection(String str) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("logcollection", str);
        editor.apply();
    }

    public static String getLogCollection() {
        return getPrefs().getString("logcollection", "");
    }

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            synchronized (LOCK) {
                if (prefs == null) {
                    // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
                    prefs = AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getAppContext().getPackageName(), 0);
                }
            }
        }
        return prefs;
    }
}
