/*
 * Builds storage paths for eyewear data and provides helpers to measure and trim folders. The
 * cache-based paths and the external data path are fixed once, when the class is initialized.
 * getSdCardDir resolves the app-specific external files directory on every call and creates an
 * EYEWEAR folder inside it. getFolderSize and deleteOldestFile work on whatever directory is
 * passed in and share no state.
 */
package cafebabe;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class EyewearStorage {
    /**
     * Evaluated during class initialization, so AppGlobals.appContext must already be set; if it
     * is null, loading the class fails.
     */
    private static final String baseDir = (AppGlobals.appContext.getCacheDir() + File.separator + "V10070_release" + File.separator);
    private static final String cacheDir = (baseDir + "cache/");
    private static final String crashDir = (baseDir + "crash/");
    private static final String eyewearDataDir;
    private static final String logDir = (baseDir + "log/");
    private static final String objectDir = (cacheDir + "object/");
    private static final String photoDir = (baseDir + "photo/");

    private static String getExternalRoot() {
        Context instance = AppGlobals.appContext;
        if (instance == null) {
            // On each failure path the root is empty, so getSdCardDir returns a path that starts
            // at the separator, such as "/EYEWEAR/".
            return "";
        }
        File externalFilesDir = instance.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return "";
        }
        try {
            return externalFilesDir.getCanonicalPath();
        } catch (IOException unused) {
            return "";
        }
    }

    @NonNull
    public static String getSdCardDir() {
        String externalRoot = getExternalRoot();
        StringBuilder sb = new StringBuilder();
        sb.append(externalRoot);
        sb.append(File.separator);
        sb.append("EYEWEAR");
        sb.append(File.separator);
        String sb2 = sb.toString();
        File file = new File(sb2);
        if (!file.exists() && !file.mkdirs()) {
            // A failed mkdirs is only logged; the path is still returned even though it may not
            // exist.
            Logger5.error("getSDCardDir", "mkdirs failed path == ".concat(String.valueOf(sb2)));
        }
        return sb2;
    }

    public static long getFolderSize(File file) {
        File[] listFiles = file.listFiles();
        long size = 0;
        // listFiles returns null for a non-directory or an unreadable folder, and that folder
        // counts as size 0.
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                // Subfolders are summed recursively: files of 100 and 50 bytes plus a subfolder
                // holding 25 bytes give 175.
                size += listFiles[i].isDirectory() ? getFolderSize(listFiles[i]) : listFiles[i].length();
            }
        }
        return size;
    }

    public static void deleteOldestFile(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            // Sorting by ascending lastModified puts the oldest direct child first; entries inside
            // subfolders are never compared.
            Arrays.sort(listFiles, (first, second) -> Long.valueOf(first.lastModified()).compareTo(Long.valueOf(second.lastModified())));
            listFiles[0].delete();
        }
    }

    static {
        StringBuilder sb = new StringBuilder();
        // The external storage root is used when storage is mounted or not removable; otherwise
        // the path starts at the separator.
        sb.append((Environment.getExternalStorageState().equals("mounted") || !Environment.isExternalStorageRemovable()) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "");
        sb.append(File.separator);
        sb.append("Android");
        sb.append(File.separator);
        sb.append("data");
        sb.append(File.separator);
        sb.append("com.huawei.smarthome");
        sb.append(File.separator);
        sb.append("files");
        sb.append(File.separator);
        sb.append("EYEWEAR");
        sb.append(File.separator);
        eyewearDataDir = sb.toString();
    }
}
