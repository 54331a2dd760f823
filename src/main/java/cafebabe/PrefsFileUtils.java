package cafebabe;

import android.content.Context;

import java.io.File;

/**
 * Size checks of the analytics event caches, which HmsSharedPrefs keeps in the preference file
 * "hms_<appId>_<packageName>" (StatReportTask).
 */
public final class PrefsFileUtils {
    private PrefsFileUtils() {
    }

    /**
     * True when the preference file of this appId (e.g. "stat_v2_1") is larger than limitBytes;
     * false without a context or file. Serves StatReportTask before it stores another event.
     */
    public static boolean isOverSize(Context context, String appId, long limitBytes) {
        if (context == null || context.getFilesDir() == null) {
            return false;
        }
        File prefsDir = new File(context.getFilesDir().getParentFile(), "shared_prefs");
        File prefsFile = new File(prefsDir, "hms_" + appId + "_" + context.getPackageName() + ".xml");
        return prefsFile.isFile() && prefsFile.length() > limitBytes;
    }
}
