package cafebabe;

import android.content.Context;

import java.io.File;

/**
 * The report SDK's named stores (BackupFileManager, ReportPacketBuilder): each name is a
 * preference file of HmsSharedPrefs in the application context.
 */
public final class FileUtils5 {
    private FileUtils5() {
    }

    public static String readValue(String name, String key, String defaultValue) {
        return HmsSharedPrefs.getString(AppGlobals.application, name, key, defaultValue);
    }

    public static String getSpValue(String name, String key, String defaultValue) {
        return readValue(name, key, defaultValue);
    }

    public static void putValue(String name, String key, String value) {
        HmsSharedPrefs.putString(AppGlobals.application, name, key, value);
    }

    public static void putSpValue(String name, String key, String value) {
        putValue(name, key, value);
    }

    public static void removeValue(String name, String key) {
        HmsSharedPrefs.remove(AppGlobals.application, name, key);
    }

    /**
     * Clears the whole store.
     */
    public static void delete(String name) {
        HmsSharedPrefs.remove(AppGlobals.application, name);
    }

    /**
     * The file a store is kept in: shared_prefs beside the given files folder.
     */
    public static File getFile(String filesDir, String name) {
        Context context = AppGlobals.application;
        String packageName = context == null ? "" : context.getPackageName();
        return new File(new File(filesDir).getParentFile(), "shared_prefs/hms_" + name + "_" + packageName + ".xml");
    }
}
