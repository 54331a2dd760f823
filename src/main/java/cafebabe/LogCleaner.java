/*
 * Sets up the upload controller singleton, prunes old log directories, and offers static upload
 * entry points gated on region, feature flag and stored retry state. The private constructor runs
 * once through getInstance. It writes the app and channel IDs and the enabled flag into
 * LogUploadController. It then, on a background thread, keeps the three most recently modified
 * directories under the storage root whose names start with "HivLog" and deletes the rest. The
 * three upload methods delegate to LogUploadController.tryUpload, and the request tasks put the
 * mAppId written here into their URLs.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class LogCleaner {
    private static volatile LogCleaner instance = null;
    private static final Object LOCK = new Object();

    private LogCleaner() {
        LogUploadController logUploadController = LogUploadController.getInstance();
        logUploadController.mAppId = 5001;
        logUploadController.mChannelId = 900007;
        // Uploads stay disabled when the feature flag is off or the device is in the global
        // region; refreshEnabledState repeats this same check later.
        if (CustCommUtil.isFeatureEnabled("hivLog") && !CustCommUtil.isGlobalRegion()) {
            LogUploadController.getInstance().enabled = true;
        } else {
            LogUploadController.getInstance().enabled = false;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                File[] listFiles;
                List newArrayList = CommonUtils3.newArrayList();
                File file = new File(LogUtil3.getStorageRoot());
                // A storage root that is not a directory, or a null listing, leaves the list
                // empty, so nothing is deleted.
                if (file.isDirectory() && (listFiles = file.listFiles()) != null) {
                    for (File file2 : listFiles) {
                        if (file2 != null && file2.isDirectory() && file2.getName().startsWith("HivLog")) {
                            newArrayList.add(file2.getPath());
                        }
                    }
                }
                // keep only the three newest log directories
                if (newArrayList.size() > 3) {
                    // Sorting newest first puts the directories to keep at indexes 0 to 2; with
                    // five entries, the ones at indexes 3 and 4 are deleted.
                    Collections.sort(newArrayList, new NewestFirstComparator(LogCleaner.this));
                    for (int i = 0; i < newArrayList.size(); i++) {
                        if (i >= 3) {
                            String str = (String) newArrayList.get(i);
                            if (!TextUtils.isEmpty(str)) {
                                LogCleaner.this.deleteRecursively(new File(str));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Double-checked locking on the volatile field runs the constructor, and with it the pruning
     * thread, at most once per process.
     */
    public static LogCleaner getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LogCleaner();
                }
            }
        }
        return instance;
    }

    public static boolean refreshEnabledState() {
        if (!CustCommUtil.isFeatureEnabled("hivLog") || CustCommUtil.isGlobalRegion()) {
            LogUploadController.getInstance().enabled = false;
            return false;
        }
        LogUploadController.getInstance().enabled = true;
        return true;
    }

    /**
     * Children are deleted before their directory and their failures are ignored, so the result
     * only reports whether the top-level entry was removed; null or missing input returns false.
     */
    private boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return file.delete();
        }
        for (File file2 : listFiles) {
            if (file2 != null) {
                deleteRecursively(file2);
            }
        }
        return file.delete();
    }

    @RequiresApi(api = 26)
    public static boolean uploadIfAllowed() {
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }
        return LogUploadController.getInstance().tryUpload();
    }

    @RequiresApi(api = 26)
    public static void retryUploadIfNeeded() {
        if (CustCommUtil.isGlobalRegion() || !CustCommUtil.isFeatureEnabled("hivLog")) {
            return;
        }
        LogUploadController instance = LogUploadController.getInstance();
        // Uploading takes two calls. When the stored retry flag is false, the first call only sets
        // it, and a later call that finds it true runs tryUpload. The daily and monthly resets in
        // tryUpload clear the flag again.
        if (!MineDataBaseApi.isNeedUploadRetry()) {
            MineDataBaseApi.setNeedUploadRetry(true);
        } else {
            instance.tryUpload();
        }
    }

    @RequiresApi(api = 26)
    public static void runPendingUpload() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        LogUploadController instance = LogUploadController.getInstance();
        // pendingUpload is checked and cleared under the same lock doUpload uses to set it, so
        // only one caller consumes a deferred upload; tryUpload runs after the lock is released.
        synchronized (LogUploadController.LOCK) {
            Boolean.valueOf(instance.pendingUpload);
            if (instance.pendingUpload) {
                instance.pendingUpload = false;
            } else {
                return;
            }
        }
        instance.tryUpload();
    }
}
