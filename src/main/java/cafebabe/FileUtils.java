/*
 * File helpers for resolving a canonical path, taking the name after the last separator, and
 * deleting a directory tree depth-first, where deleteDirectory and deleteFiles call each other for
 * each subdirectory.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    private FileUtils() {
    }

    /**
     * Returns null when the path does not exist and "" when canonicalization throws, so callers
     * must handle both.
     */
    public static String resolveCanonicalPath(String str) {
        String str2;
        File file = new File(str);
        if (!file.exists()) {
            Logger.printLog(true, TAG, "isExistDir() ----- create dirctory fail");
            return null;
        }
        try {
            str2 = file.getCanonicalPath();
        } catch (IOException unused) {
            Logger.printError(true, TAG, "isExistDir() ---- exception| getCanonicalPath error");
            str2 = "";
        }
        return str2;
    }

    /**
     * Example with "/" as the separator: "/a/b.txt" gives index 2, start 3, result "b.txt". Both
     * "b.txt" (no separator) and "/a/" (trailing separator) give "".
     */
    public static String getFileName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = File.separator;
        int nameStart = str.lastIndexOf(str2) + 1;
        return nameStart > 0 && nameStart < str.length() ? str.substring(nameStart) : "";
    }

    /**
     * A trailing separator is added before the check. The directory itself is deleted only after
     * its contents; if walking the contents throws IOException, it still tries the delete.
     */
    public static boolean deleteDirectory(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String str2 = str;
        if (!str2.endsWith(File.separator)) {
            str2 = str2 + File.separator;
        }
        File file = new File(str2);
        if (!file.isDirectory()) {
            return false;
        }
        // listFiles returns null on an I/O error, which makes deleteFiles return false and stops
        // the delete.
        File[] listFiles = file.listFiles();
        boolean z;
        try {
            z = deleteFiles(listFiles);
        } catch (IOException unused) {
            Logger.error(TAG, "DeleteDirectoryException");
            z = true;
        }
        if (!z) {
            return false;
        }
        return file.delete();
    }

    /**
     * Stops at the first failed delete and returns false; an empty array returns true so the empty
     * parent can be removed.
     */
    private static boolean deleteFiles(File[] listFiles) throws IOException {
        if (listFiles == null) {
            return false;
        }
        boolean z = true;
        for (File file2 : listFiles) {
            if (file2 == null) {
                continue;
            }
            if (file2.isFile()) {
                // Files are deleted through their canonical path, and only if that path still
                // exists and is a regular file.
                String canonicalPath = file2.getCanonicalPath();
                File file3;
                z = !TextUtils.isEmpty(canonicalPath) && (file3 = new File(canonicalPath)).exists()
                        && file3.isFile() && file3.delete();
                if (!z) {
                    return z;
                }
            } else {
                // An entry that is neither a file nor a directory ends the walk
                if (!file2.isDirectory()) {
                    return z;
                }
                z = deleteDirectory(file2.getCanonicalPath());
                if (!z) {
                    return z;
                }
            }
        }
        return z;
    }
}
