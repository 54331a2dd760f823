/*
 * Returns a directory path for cache files. It uses the app's external cache directory when
 * external storage reports "mounted" and the internal cache directory otherwise. It creates the
 * directory if it is absent and returns its canonical path, or an empty string when there is no
 * context, no directory, or the path cannot be resolved.
 */
package cafebabe;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 日志缓存目录工具
 */
public class CacheDirHelper {
    private static final String TAG = CacheDirHelper.class.getSimpleName();

    private CacheDirHelper() {
    }

    /**
     * 获取application缓存目录路径，外部存储可用时使用外部缓存目录
     *
     * @param context 上下文
     * @return 路径
     */
    public static String getCacheDirPath(Context context) {
        if (context == null) {
            return "";
        }
        File cacheDir;
        // The literal "mounted" is the value of Environment.MEDIA_MOUNTED, so any other state,
        // such as read-only or removed, falls back to internal storage.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            cacheDir = context.getApplicationContext().getExternalCacheDir();
        } else {
            cacheDir = context.getApplicationContext().getCacheDir();
        }

        // A failed mkdirs is only logged, so the path is still returned even though the directory
        // may not exist.
        if (cacheDir != null && !cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                Logger.printLog(true, TAG, "mkdir cacheDir failure.");
            }
        }

        if (cacheDir == null) {
            Logger.printError(true, TAG, "cacheDir is null");
            return "";
        }

        // The canonical form resolves symbolic links and relative segments; an IOException here
        // ends in the same empty string as the null cases.
        try {
            return cacheDir.getCanonicalPath();
        } catch (IOException e) {
            Logger.printError(true, TAG, "get cachePath IOException");
        }
        return "";
    }
}
