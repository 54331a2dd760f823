/*
 * Empties a directory tree but keeps files named NewCountryCode.xml and GuideStatus.xml at any
 * depth, then tries to delete each directory.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils2 {
    private static final String TAG = FileUtils2.class.getSimpleName();

    private FileUtils2() {
    }

    /**
     * 递归删除文件夹
     *
     * @param file 当前文件（夹）
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }

        if (!file.exists()) {
            return false;
        }

        // Returns false for null, missing or plain-file input, and true otherwise, even when some
        // deletes failed.
        if (file.isFile()) {
            return false;
        }

        File[] files = file.listFiles();
        if (files == null) {
            file.delete();
            return true;
        }

        for (File fileIndex : files) {
            if (fileIndex == null) {
                continue;
            }
            if (fileIndex.isFile()) {
                // 保留国家码文件和引导状态文件
                if (!TextUtils.equals(fileIndex.getName(), "NewCountryCode.xml")
                        && !TextUtils.equals(fileIndex.getName(), "GuideStatus.xml")) {
                    fileIndex.delete();
                }
            } else if (fileIndex.isDirectory()) {
                // File.delete fails on a non-empty directory, so any directory that still holds a
                // kept file remains.
                deleteRecursively(fileIndex);
            }
        }

        // 删除空文件夹
        file.delete();
        return true;
    }
}
