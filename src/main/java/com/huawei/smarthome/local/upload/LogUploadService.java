/*
 * Started service that handles two log-upload intents. An upload request hands the intent extras
 * to a FeedbackSubmitTask on the shared TaskExecutor. A resume signal re-examines every stored
 * upload record on a background thread. That path first bails out when the network type is 0, or,
 * on API 23 and later, when external storage write permission is not granted; either way it clears
 * CacheStore and posts a clean message to a main-looper handler. Records are processed under a
 * static lock, so overlapping resume requests run one after another.
 */
package com.huawei.smarthome.local.upload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.AppContextHolder;
import cafebabe.CacheStore;
import cafebabe.CustRegionChecks;
import cafebabe.FeedbackLauncher;
import cafebabe.FuzzyHalfDataCache;
import cafebabe.HivLogCleaner;
import cafebabe.LogUploadController;
import cafebabe.LogUploadDao;
import cafebabe.FeedbackSubmitTask;
import cafebabe.Logger;
import cafebabe.NetworkTypeUtils;
import cafebabe.SettingsStore;
import cafebabe.TaskExecutor;

import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;
import java.util.List;

/**
 * 日志上传的服务
 */
public class LogUploadService extends Service {
    private static int uploadCount = 0;

    private static final Object LOCK = new Object();

    @Override
    public void onCreate() {
        Object[] logArgs = {"onCreate() enter"};
        Logger.writeLogFile("LogUploadService", Logger.joinArgs(logArgs, "|"));
        Logger.printInfo("LogUploadService", logArgs);
        super.onCreate();
        SettingsStore.setWebViewDataSuffix(this);
        // stopSelf only requests a stop; the rest of onCreate still runs, so the app context below
        // is set either way.
        if (!CustRegionChecks.isCustomCountry()) {
            Logger.printLog(true, "LogUploadService", "LogUploadService isGlobalRegion and stop here");
            stopSelf();
        }
        if (FeedbackLauncher.getAppContext() == null) {
            FeedbackLauncher.setAppContext(getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // The controller is a shared instance, so these ids are rewritten on every start command
        // before any task reads them.
        LogUploadController controller = LogUploadController.getInstance();
        controller.mAppId = 5001;
        controller.mChannelId = 900007;
        String action = intent.getAction();
        // 收到业务的上传日志请求
        if ("com.huawei.lcagent.UPLOAD_REQUEST".equals(action)) {
            Bundle args = intent.getExtras();
            if (args == null) {
                return START_NOT_STICKY;
            }
            // An intent without extras is ignored. The task runs off the main thread, so
            // onStartCommand returns right away.
            TaskExecutor.getInstance().execute(new FeedbackSubmitTask(args, this));
        }
        // 收到网络恢复的广播
        else if ("com.huawei.lcagent.RESUME_UPLOAD".equals(action)) {
            Context context = AppContextHolder.getAppContext();
            // A network type of 0 ends the resume: the cache is cleared and message 0 is posted to
            // the clean handler instead of uploading.
            if (NetworkTypeUtils.getNetworkType(this) == 0) {
                CacheStore.getCache().clear();
                Handler handler = new FuzzyHalfDataCache.CacheCleanHandler(Looper.getMainLooper());
                handler.sendMessage(handler.obtainMessage(0));
                return START_NOT_STICKY;
            }
            // android6.0以上版本对部分危险权限增加了动态授权检查
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                // A null PackageManager counts as not granted; 0 is
                // PackageManager.PERMISSION_GRANTED.
                boolean permissionFlag = packageManager != null && packageManager
                    .checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", packageName) == 0;
                if (!permissionFlag) {
                    CacheStore.getCache().clear();
                    Handler handler = new FuzzyHalfDataCache.CacheCleanHandler(Looper.getMainLooper());
                    handler.sendMessage(handler.obtainMessage(0));
                    return START_NOT_STICKY;
                }
            }
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    // The static LOCK keeps two resume tasks from deleting or re-uploading the
                    // same records at once.
                    synchronized (LOCK) {
                        // 如果没有就提前退出
                        List<LogUploadInfo> list = LogUploadDao.queryAllUploadLogs();
                        if (list.isEmpty()) {
                            return;
                        }
                        for (LogUploadInfo logUploadInfo : list) {
                            if (logUploadInfo == null || TextUtils.isEmpty(logUploadInfo.getFilePath())) {
                                continue;
                            }
                            // 重新上传三天未上传成功的打包后的日志文件进行删除
                            long time1 = logUploadInfo.getStartTime();
                            long currentTime = System.currentTimeMillis();
                            File file = new File(logUploadInfo.getFilePath());
                            // 超过3天
                            if (currentTime - time1 >= 259200000L) {
                                HivLogCleaner.deleteFile(file);
                                HivLogCleaner.deleteSplitFiles(file);
                                LogUploadDao.deleteUploadLog(logUploadInfo);
                            } else if (!file.exists()) {
                                LogUploadDao.deleteUploadLog(logUploadInfo);
                            } else {
                                // Otherwise the record's id is cached, and onLogUploaded gets the
                                // info rebuilt from the file. A null rebuild leaves the record for
                                // the next resume.
                                LogUploadInfo newInfo = LogUploadInfo.getLogUploadInfo(file);
                                if (newInfo != null) {
                                    FuzzyHalfDataCache.addToCache(String.valueOf(logUploadInfo.getId()));
                                    HivLogCleaner.onLogUploaded(newInfo, logUploadInfo.getId());
                                }
                            }
                        }
                    }
                }
            });
        }
        // Every path returns START_NOT_STICKY, so a killed service is not restarted to replay a
        // command.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService
        // intents.
        return null;
    }
}
