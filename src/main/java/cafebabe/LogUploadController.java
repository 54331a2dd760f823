/*
 * Decides whether a log upload may start and starts it, keeping daily and monthly quotas in
 * persistent storage. tryUpload first checks the enabled flag and the log-collection preference,
 * then resets counters when the day or month has changed. It stops after 10 successful uploads
 * unless LogUtil3.isDebug() is true, and otherwise calls doUpload. doUpload hands the work to a
 * background task or the upload service, or sets pendingUpload for LogCleaner.runPendingUpload to
 * pick up. LOCK guards both singleton creation and pendingUpload.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.logupload.UploadLogService;

import java.io.File;

public class LogUploadController {
    private static final String TAG = LogUploadController.class.getSimpleName();
    static final Object LOCK = new Object();
    private static final String uploadServiceClass = UploadLogService.class.getName();
    private static volatile LogUploadController instance = null;
    public int mAppId;
    /**
     * Set by doUpload when the network type is -1 or 2 and consumed by
     * LogCleaner.runPendingUpload; both sides hold LOCK while touching it.
     */
    public volatile boolean pendingUpload = false;
    public int mChannelId;
    /**
     * Stays true until LogCleaner's constructor or refreshEnabledState overwrites it.
     */
    public boolean enabled = true;

    private LogUploadController() {
    }

    public static LogUploadController getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LogUploadController();
                }
            }
        }
        return instance;
    }

    @RequiresApi(api = 26)
    public final boolean tryUpload() {
        if (!this.enabled) {
            return false;
        }
        if (TextUtils.equals(LogCollectionPrefs.getLogCollection(), "false")) {
            return false;
        }
        // The monthly reset also stores today's date, so the daily check is only needed when the
        // month is unchanged.
        if (!resetMonthlyCounters()) {
            resetDailyCounters();
        }
        if (MineDataBaseApi.getUploadSuccessTimes() >= 10 && !LogUtil3.isDebug()) {
            return false;
        }
        return doUpload();
    }

    @RequiresApi(api = 26)
    private boolean doUpload() {
        boolean accepted = true;
        // The retry flag is set before the network checks, so a deferred or refused attempt still
        // leaves it set for LogCleaner.retryUploadIfNeeded.
        MineDataBaseApi.setNeedUploadRetry(true);
        String logDirectory = LogUtil3.getLogDirectory();
        if (!TextUtils.isEmpty(logDirectory)) {
            LogUtil3.deleteZipFiles(new File(logDirectory));
        }
        Integer valueOf = Integer.valueOf(LogUtil3.getNetworkType());
        if (valueOf.intValue() != -1) {
            if (valueOf.intValue() == 1) {
                // 20971520 bytes is 20 MiB; once the stored usage reaches it, nothing starts until
                // the monthly reset zeroes the counter. A true result means the upload was handed
                // off, not that it finished.
                if (MineDataBaseApi.getUsedDataWifi() < 20971520L) {
                    Context context = LogUtil3.getContext();
                    if (context != null) {
                        // In the background the work goes to UploadStartTask on the background
                        // executor; in the foreground the upload service is started by intent. An
                        // IllegalStateException from starting the service is logged and still
                        // returns true.
                        if (BaseUtil2.isBackground(context, context.getPackageName())) {
                            BackgroundExecutor.init();
                            BackgroundExecutor.execute(new UploadStartTask(this));
                            return accepted;
                        }
                        try {
                            Context context1 = LogUtil3.getContext();
                            if (context1 != null) {
                                Intent intent = new Intent();
                                intent.setClassName(context1, uploadServiceClass);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && BaseUtil2.isBackground(context1, context1.getPackageName())) {
                                    return accepted;
                                }
                                AppContextHolder.startService(intent);
                            }
                            return accepted;
                        } catch (IllegalStateException e) {
                            LogUtil2.warn(true, TAG, "Not allowed to start service");
                            return accepted;
                        }
                    }
                    return accepted;
                }
                return false;
            }
            if (valueOf.intValue() != 2) {
                return false;
            }
        }
        // network types -1 and 2 defer the upload until runPendingUpload
        synchronized (LOCK) {
            this.pendingUpload = true;
        }
        return false;
    }

    private static boolean resetDailyCounters() {
        String internalStorage = DataBaseApi.getInternalStorage("log_upload_exc_time");
        String formatCurrentTime = LogUtil3.formatCurrentTime("yyyyMMdd");
        if (!TextUtils.equals(internalStorage, formatCurrentTime)) {
            DataBaseApi.setInternalStorage("log_upload_exc_time", formatCurrentTime);
            MineDataBaseApi.setUploadSuccessTimes(0);
            MineDataBaseApi.setNeedUploadRetry(false);
            return true;
        }
        return false;
    }

    /**
     * Compares the year-month prefix, the first six characters of the stored yyyyMMdd stamp, with
     * today's. A missing or short stamp becomes the empty string and so does not match a
     * full-length current date. Unlike the daily reset, this one also zeroes the used data
     * counter.
     */
    private static boolean resetMonthlyCounters() {
        String internalStorage = DataBaseApi.getInternalStorage("log_upload_exc_time");
        String formatCurrentTime = LogUtil3.formatCurrentTime("yyyyMMdd");
        String str = "";
        if (!TextUtils.isEmpty(internalStorage) && internalStorage.length() >= 6) {
            str = internalStorage.substring(0, 6);
        }
        if (!TextUtils.equals(str, (TextUtils.isEmpty(formatCurrentTime) || formatCurrentTime.length() < 6) ? "" : formatCurrentTime.substring(0, 6))) {
            DataBaseApi.setInternalStorage("log_upload_exc_time", formatCurrentTime);
            MineDataBaseApi.setUsedDataWifi(0L);
            MineDataBaseApi.setUploadSuccessTimes(0);
            MineDataBaseApi.setNeedUploadRetry(false);
            return true;
        }
        return false;
    }
}
