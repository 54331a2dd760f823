/*
 * Collects a user's feedback, gathers log files for it and hands them to the log upload path. The
 * constructor reads paths and settings from a Bundle, creates a time-based task id, and starts
 * background jobs that archive four log directories and capture the UI log; it registers itself as
 * that capture task's callback. run() checks the network, makes sure the progress service is
 * running and starts a progress ticker that reschedules itself on mHandler. complete() stores the
 * feedback record, waits for the app, device and UI log files, zips them into a Feedback_ archive
 * beside the upload zip, stops the ticker and queues the archive for upload. The static
 * progressValue and taskId are shared by every instance, and progressValue is reset to 0 only in
 * run().
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.bean.FeedbackBaseInfo;
import com.huawei.smarthome.local.feedback.bean.NewFeedbackInfo;
import com.huawei.smarthome.local.feedback.component.ProgressService;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * FeedbackSubmitTask
 *
 */
public final class FeedbackSubmitTask implements Runnable, CompletionCallback {
    /**
     * Static, so one monitor is shared by all instances; complete() holds it around the upload-log
     * insert so concurrent tasks insert one at a time.
     */
    private static final Object LOCK = new Object();

    /**
     * 刷新进度消息
     */
    private static final int MESSAGE_REFRESH_PROGRESS = 1001;

    /**
     * 刷新进度间隔（毫秒）
     */
    private static final long PROGRESS_REFRESH_INTERNAL = 3000L;

    /**
     * 上传进度
     */
    private static int progressValue = 0;

    /**
     * 内部handler，处理进度刷新及提示消息
     */
    private Handler mHandler = new Handler() {
        // Handles four codes: 1 logs success, 2 shows the failure toast, 3 logs the 500-record cap
        // that complete() reports, and MESSAGE_REFRESH_PROGRESS advances the fake progress. The
        // no-argument Handler constructor binds to the Looper of the constructing thread, so an
        // instance must be created on a thread that has one.
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // Toasts must run on the UI thread, so code 2 posts to a main-looper handler whichever
            // looper mHandler is bound to.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            switch (msg.what) {
                case 1:
                    Logger.debug(true, "FeedbackSubmitTask", "send feedback message success");
                    break;
                case 2:
                    if (FeedbackSubmitTask.this.mContext != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                ToastUtil.showBottomToast(FeedbackSubmitTask.this.mContext,
                                        FeedbackSubmitTask.this.mContext
                                                .getString(R.string.feedback_send__feedback_failed));
                            }
                        });
                    }
                    break;
                case 3:
                    Logger.error("FeedbackSubmitTask", "A maximum of 500 feedback records can be saved");
                    break;
                case MESSAGE_REFRESH_PROGRESS:
                    SecureRandom secureRandom = new SecureRandom();
                    // Each tick adds 0 to 14 and the total is capped at 45. For example, 40 + 12 =
                    // 52 is clamped to 45. progressValue is static and is reset to 0 when run()
                    // starts the ticker.
                    progressValue = progressValue + secureRandom.nextInt(15);
                    if (FeedbackSubmitTask.progressValue > 45) {
                        FeedbackSubmitTask.progressValue = 45;
                    }
                    // Status "1" marks progress still under way; complete() later sends "2" with
                    // the final value.
                    FeedbackUtil.sendProgressBroadcast(taskId, "1",
                        String.valueOf(progressValue));
                    // Reschedules itself every 3000 ms; the chain only stops when complete() calls
                    // removeMessages.
                    mHandler.sendEmptyMessageDelayed(MESSAGE_REFRESH_PROGRESS, PROGRESS_REFRESH_INTERNAL);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 反馈base数据
     */
    private FeedbackBaseInfo feedbackInfo = null;

    /**
     * Context
     */
    Context mContext;

    /**
     * taskId
     */
    static long taskId;

    /**
     * 文件名称
     */
    private String zipLogFileName;

    private String mFilePath;

    private String agreeUploadLog;

    private List<String> logFilePaths;

    private String devLogFilePath;

    private boolean isLogUpload = false;

    /**
     * Task使用之前的初始化
     *
     * @param bundle Bundle
     * @param context Context
     */
    public FeedbackSubmitTask(Bundle bundle, Context context) {
        // With a null bundle every field stays unset, including mContext, so run() returns at
        // once.
        if (bundle == null) {
            return;
        }
        // 任务id使用当前时间生成唯一标识
        try {
            // The task id is the current time as MMddHHmmssSSS read as a long; parseLong drops a
            // leading month zero, so the earliest value of a year, "0101000000000", becomes
            // 101000000000. Being static, each new task overwrites the id seen by all instances.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmssSSS");
            String dateTimeStr = simpleDateFormat.format(new Date());
            taskId = Long.parseLong(dateTimeStr);
            FuzzyHalfDataCache.addToCache(String.valueOf(taskId));
        } catch (NumberFormatException exception) {
            Logger.printError(true, "FeedbackSubmitTask", "initTaskStatus NumberFormatException");
        }
        // logFilePaths is appended to later (UI zip, app log, dev log), so it has to be a non-null
        // list.
        logFilePaths = getDevLogFileList(bundle);
        if (logFilePaths == null) {
            logFilePaths = new ArrayList<>(2);
        }

        String packageName = AppContextHolder.getPackageName();

        List<LogArchiveEntry> logArchiveEntries = new ArrayList<>(0);
        StringBuilder sb = new StringBuilder();
        String baseDir;
        try {
            // The base directory comes from a no-argument static method on a reflectively resolved
            // class. Any failure is rethrown as its underlying cause through sneakyThrow, so the
            // constructor can throw checked exceptions it does not declare.
            Class cl = (Class) ClassResolver.resolve('\u96fb', 22, 11);
            Method method = cl.getMethod("\u0264\u0131", new Class[] {});
            baseDir = (String) method.invoke(null, new Object[] {});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // basePath is the base directory plus "/Log"; all four archive entries below are built
        // from it.
        String basePath = sb.append(baseDir).append(File.separator).append("Log")
                .toString();

        // Each LogArchiveEntry pairs a target zip path with the directory it covers. This one is
        // the app's own log zip placed directly in basePath.
        String localLogPath = basePath + File.separator + packageName + "_log.zip";
        logArchiveEntries.add(new LogArchiveEntry(localLogPath, basePath));

        String localServicePath = basePath + File.separator + packageName;
        String localServiceLogFile = localServicePath + File.separator + packageName + "_" +
            "local_service_log.zip";
        logArchiveEntries.add(new LogArchiveEntry(localServiceLogFile, localServicePath));

        // Moves to another package's log tree by replacing the app's package name inside basePath,
        // e.g. "X/app.pkg/Log" becomes
        // "X/com.huawei.hilink.framework/Log/com.huawei.hilink.framework". If basePath does not
        // contain the package name, replace() leaves it unchanged.
        String remoteServicePath = basePath.replace(packageName, "com.huawei.hilink.framework");
        remoteServicePath = remoteServicePath + File.separator + "com.huawei.hilink.framework";
        String remoteServiceLogFile = remoteServicePath + File.separator +
            "com.huawei.hilink.framework_remote_service_log.zip";
        logArchiveEntries.add(new LogArchiveEntry(remoteServiceLogFile, remoteServicePath));

        String controlCenterPath = basePath.replace(packageName, "com.huawei.controlcenter");
        controlCenterPath = controlCenterPath + File.separator + "com.huawei.controlcenter";
        String controlCenterFile =
            controlCenterPath + File.separator + "com.huawei.controlcenter_log.zip";
        logArchiveEntries.add(new LogArchiveEntry(controlCenterFile, controlCenterPath));

        String zipAppLogPath = bundle.getString("zipAppLogPath");
        TaskExecutor.getInstance();
        // Archiving is started asynchronously and nothing in this class waits for it to finish.
        TaskExecutor.execute(new LogArchiver(zipAppLogPath, logArchiveEntries));

        Serializable filePathsObj = bundle.getSerializable("attachFilePaths");
        String jsonStr = bundle.getString("feedbackData");
        String uiDirPath = bundle.getString("logWritePath");
        String uiZipPath = bundle.getString("dataZipFilePath");
        String logcatZipPath = bundle.getString("diagnoseTag");
        // UI-log capture starts only when the attachments are a File[] and the feedback JSON is
        // present. Its zip path is queued now, before the file exists; waitForUiLog later polls
        // for it.
        if (filePathsObj instanceof File[] && jsonStr != null) {
            File[] filePaths = (File[]) filePathsObj;
            CaptureUiLogTask captureUiLogTask = new CaptureUiLogTask(uiDirPath, jsonStr,
                    filePaths, uiZipPath, logcatZipPath);
            captureUiLogTask.callback = this;
            TaskExecutor.getInstance();
            TaskExecutor.execute(captureUiLogTask);
            logFilePaths.add(uiZipPath);
        }

        // A default-built FeedbackBaseInfo keeps the later getters in run(), complete() and
        // getNewFeedbackInfo from hitting null.
        Serializable feedbackObj = bundle.getSerializable("feedbackInfo");
        if (feedbackObj instanceof FeedbackBaseInfo) {
            feedbackInfo = (FeedbackBaseInfo) feedbackObj;
        } else {
            FeedbackBaseInfo.Builder mBuilder = new FeedbackBaseInfo.Builder();
            feedbackInfo = new FeedbackBaseInfo(mBuilder);
        }
        this.isLogUpload = true;
        this.mContext = context;
        agreeUploadLog = bundle.getString("agreeUploadLog");
        zipLogFileName = bundle.getString("zipLogFileName");
        mFilePath = bundle.getString("uploadZipFile");
        devLogFilePath = bundle.getString("devLogFilePath");
    }

    /**
     * 这是核心实现
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void run() {
        // mContext is null only when the constructor returned early on a null bundle.
        if (mContext == null) {
            return;
        }

        final Context tempAppContext = AppContextHolder.getAppContext();
        // 检查网络是否连接，未连接时提示用户
        if (NetworkChecker.isNetworkConnected(tempAppContext)) {
            Object[] connectedArgs = {"Network connected,start upload file"};
            Logger.writeLog("FeedbackSubmitTask", Logger.joinArgs(connectedArgs, "|"));
            Logger.info("FeedbackSubmitTask", connectedArgs);

            if (mContext != null) {
                // 判断更新进度的服务若没有启动则启动
                if (!SettingsStore.isServiceRunning(mContext,
                    "com.huawei.smarthome.local.feedback.component.ProgressService")) {
                    Object[] serviceArgs = {"progress Service is not Running, so start"};
                    Logger.writeLog("FeedbackSubmitTask", Logger.joinArgs(serviceArgs, "|"));
                    Logger.info("FeedbackSubmitTask", serviceArgs);
                    AppContextHolder.startService(new Intent(mContext, ProgressService.class),
                            "com.huawei.smarthome.local.feedback.component.ProgressService");
                }
                // Resets the shared progress and sends the first tick at once; later ticks come
                // from the handler rescheduling itself.
                progressValue = 0;
                mHandler.sendEmptyMessage(MESSAGE_REFRESH_PROGRESS);
                // mContext is assigned after feedbackInfo in the constructor, so feedbackInfo is
                // always set when this branch runs.
                Logger.debug(true, "FeedbackSubmitTask", "mFeedbackInfo.isLogcat() in feedbacksumbit ",
                    feedbackInfo.isLogcat());
            }
        } else {
            Logger.printLog(true, "FeedbackSubmitTask", "No Network ,upload file end");
            // When offline no ticker is started; complete() makes its own network check before
            // doing any work.
            mHandler.post(new Runnable() {
                @Override
                public final void run() {
                    if (mContext != null) {
                        ToastUtil.showBottomToast(mContext, mContext
                                .getString(R.string.network_unusual_hint));
                        Object[] toastArgs = {"send feedback message success"};
                        Logger.writeLog("FeedbackSubmitTask", Logger.joinArgs(toastArgs, "|"));
                        Logger.info("FeedbackSubmitTask", toastArgs);
                    }
                }
            });
        }
    }

    /**
     * Returns the canonical parent directory of the file only if it lies under the reflectively
     * obtained base directory, otherwise "". Canonicalising first resolves ".." and links, so the
     * prefix test applies to the real location. An IOException or SecurityException, including one
     * rethrown by sneakyThrow, is logged and yields ""; other failures propagate.
     */
    private static String getParentFilePath(File file) {
        if (file.getParentFile() == null) {
            return "";
        }

        try {
            String canonicalPath = file.getParentFile().getCanonicalPath();
            if (!TextUtils.isEmpty(canonicalPath)) {
                String baseDir;
                try {
                    Class cl = (Class) ClassResolver.resolve('\u96fb', 22, 11);
                    Method method = cl.getMethod("\u0264\u0131", new Class[] {});
                    baseDir = (String) method.invoke(null, new Object[] {});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                if (canonicalPath.startsWith(baseDir)) {
                    return canonicalPath;
                }
            }
            Logger.printError(true, "FeedbackSubmitTask",
                "getParentFilePath error.");
        } catch (IOException | SecurityException exception) {
            Logger.printError(true, "FeedbackSubmitTask",
                "checkFilePath Exception.");
        }
        return "";
    }

    /**
     * Blocking sequence: network check, store the record, wait for log files, zip, stop the
     * ticker, then either finish locally or queue the upload. Each early return removes pending
     * ticks so the progress broadcasts stop.
     */
    @Override
    public final void complete() {
        // 再次检查网络连接
        if (!NetworkChecker.isNetworkConnected(AppContextHolder.getAppContext())) {
            Object[] networkArgs = {"Network is not connected, so return"};
            Logger.writeLog("FeedbackSubmitTask", Logger.joinArgs(networkArgs, "|"));
            Logger.info("FeedbackSubmitTask", networkArgs);
            mHandler.removeMessages(MESSAGE_REFRESH_PROGRESS);
            return;
        }
        NewFeedbackInfo newFeedbackInfo = getNewFeedbackInfo(this.mContext);

        // 插入数据库
        if (this.feedbackInfo.getFeedbackRecordId() != 0) {
            NewFeedbackAdvancedTable.update(newFeedbackInfo);
        } else {
            if (NewFeedbackAdvancedTable.queryAll() == null
                    || NewFeedbackAdvancedTable.queryAll().size() >= 500) {
                mHandler.sendEmptyMessage(3);
            } else {
                // The returned row id is narrowed to int before it is written back into the info
                // object.
                long pid = NewFeedbackAdvancedTable.insert(newFeedbackInfo);
                // 回写数据库id
                newFeedbackInfo.setDbId((int) pid);
            }
        }

        // Can block the calling thread for up to about 30 s for the app log and another 30 s for
        // the dev log.
        waitForAppLog();
        int fileCount = logFilePaths.size();
        // The array is taken after the waits so that paths they appended are included.
        String[] filePaths = logFilePaths.toArray(new String[0]);

        // Without an upload zip path there is no directory for the archive; the record stays
        // stored but no archive is built.
        if (mFilePath == null) {
            mHandler.removeMessages(MESSAGE_REFRESH_PROGRESS);
            return;
        }
        File logFile = new File(mFilePath);
        String logPath = getParentFilePath(logFile);
        if (TextUtils.isEmpty(logPath)) {
            Logger.printError(true, "FeedbackSubmitTask", "logPath is empty.");
            mHandler.removeMessages(MESSAGE_REFRESH_PROGRESS);
            return;
        }
        // Zips to a temporary name and renames afterwards; with zipLogFileName "a.zip" the archive
        // is built as ".../TempFeedback_a.zip" and renamed to ".../Feedback_a.zip".
        String fileName = File.separator + "TempFeedback_" + zipLogFileName;
        String tempPath = logPath + fileName;
        File fileTempPath = new File(logPath + File.separator + "Feedback_" + zipLogFileName);

        if (filePaths.length > 0) {
            File[] files = new File[filePaths.length];
            int validLen = 0;
            int filePathsLen = filePaths.length;
            // Packs non-null paths to the front of files; trailing slots stay null, and
            // waitForUiLog and deleteFile skip them.
            for (int i = 0; i < filePathsLen; i++) {
                String filePath = filePaths[i];
                 // 防止空指针
                if (filePath != null) {
                    File file = new File(filePath);
                    files[validLen] = file;
                    validLen++;
                }
            }

            // The UI zip may still be in progress, so zipping waits for it first.
            waitForUiLog(files);
            File resultZipFile = new File(tempPath);
            zipFiles(files, resultZipFile);
            // Source files are deleted whether or not zipping succeeded.
            for (int i = 0; i < filePathsLen; i++) {
                deleteFile(files[i]);
            }
            // 文件存在，重命名后删除临时文件
            if (resultZipFile.exists()) {
                // After a successful rename the temp path no longer exists and the following
                // delete only fails silently; after a failed rename it removes the temp archive.
                boolean isRenameOk = resultZipFile.renameTo(fileTempPath);
                Logger.debug(true, "FeedbackSubmitTask",
                    "resultZipFile exists , now do the encrypt operation isRenameOk=", isRenameOk);
                deleteFile(resultZipFile);
            }
        }

        Context mobileContext = this.mContext;

        // 删除发送广播刷新进度的handler事件
        if (mHandler.hasMessages(MESSAGE_REFRESH_PROGRESS)) {
            Logger.printLog(true, "FeedbackSubmitTask", "remove MESSAGE_REFRESH_PROGRESS");
            mHandler.removeMessages(MESSAGE_REFRESH_PROGRESS);
        }

        // Local finish: reports the final value 45 and, when the user declined log upload or the
        // log cache is enabled, removes the packaged zip recorded in feedbackInfo.
        if (!this.isLogUpload) { // 不上传日志时，发送进度45
            FeedbackUtil.sendProgressBroadcast(taskId, "2", "45");
            // 删除agreeUploadLog为0或日志缓存开启时的反馈压缩包
            if (("0".equals(agreeUploadLog) || LogCacheConfig.isEnabled())
                    && feedbackInfo.getPackaged() == 1
                    && feedbackInfo.getZipFilePath() != null) {
                File file = new File(feedbackInfo.getZipFilePath());
                if (TextUtils.isEmpty(file.toString())) {
                    Logger.printLog(true, "FeedbackSubmitTask", "file path is" + " empty or null");
                    return;
                }
                if (!file.exists() || !file.delete()) {
                    Logger.printLog(true, "FeedbackSubmitTask", "file not "
                            + "exist or error! file delete fail!");
                } else {
                    Logger.debug(true, "FeedbackSubmitTask", "package file delete sccess!");
                }
            }
            return;
        }

        Logger.debug(true, "FeedbackSubmitTask", "start upload file");
        // The upload entry is built from the renamed Feedback_ archive; when none can be built the
        // task is closed with progress 45.
        final LogUploadInfo logUploadInfo = LogUploadInfo.getLogUploadInfo(fileTempPath);
        if (logUploadInfo == null) {
            FeedbackUtil.sendProgressBroadcast(taskId, "2", "45");
            HivLogCleaner.finishUpload(taskId, null);
            return;
        }
        logUploadInfo.setId(taskId);
        logUploadInfo.setFeedbackUpload(true);
        logUploadInfo.setFeedbackPackageName(mobileContext.getPackageName());

        // The row id returned by the insert becomes the upload entry's task id, stored as a
        // string.
        synchronized (LOCK) {
            logUploadInfo.setTaskId(String.valueOf(LogUploadDao.insertUploadLog(logUploadInfo)));
        }
        // Network type 0 means no usable network, so the upload is closed instead of queued.
        int activeNetworkType = NetworkTypeUtils.getNetworkType(mobileContext);
        if (activeNetworkType == 0) {
            // 无可用网络类型时，发送进度45并结束上传
            FeedbackUtil.sendProgressBroadcast(logUploadInfo.getId(), "2", "45");
            HivLogCleaner.finishUpload(logUploadInfo.getId(), null);
            return;
        }
        logUploadInfo.setFlags(activeNetworkType);
        TaskExecutor.getInstance();
        // The upload itself runs on the shared executor, so complete() returns without waiting for
        // it.
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                HivLogCleaner.onLogUploaded(logUploadInfo, taskId);
            }
        });
    }

    /**
     * Copies feedbackInfo into a NewFeedbackInfo row. An empty question type falls back to the
     * cloud-service string, while setQuestionTypeFromOthers is set only for a non-empty one. Type
     * is fixed at 4, dbId is the record id (0 for new records, replaced after insert), and
     * rootQuestionId is the current time as a 14-digit yyyyMMddHHmmss string in English locale.
     */
    private NewFeedbackInfo getNewFeedbackInfo(Context context) {
        NewFeedbackInfo feedbackInfo = new NewFeedbackInfo();
        String questionType;
        if (!TextUtils.isEmpty(this.feedbackInfo.getQuestionType())) {
            questionType = this.feedbackInfo.getQuestionType();
            feedbackInfo.setQuestionType(questionType);
        } else {
            questionType = context.getString(R.string.feedback_cloud_service);
            feedbackInfo.setQuestionType(questionType);
        }
        String content = this.feedbackInfo.getContent();
        feedbackInfo.setContent(content);
        feedbackInfo.setFeedbackAppId(String.valueOf(this.feedbackInfo.getAppId()));
        feedbackInfo.setFrequency(this.feedbackInfo.getFrequency());
        feedbackInfo.setType(4);
        if (!TextUtils.isEmpty(this.feedbackInfo.getQuestionType())) {
            questionType = this.feedbackInfo.getQuestionType();
            feedbackInfo.setQuestionTypeFromOthers(questionType);
        }
        feedbackInfo.setTaskId(String.valueOf(taskId));
        feedbackInfo.setFilePath(this.mFilePath);
        boolean isLogcat = this.feedbackInfo.isLogcat();
        feedbackInfo.setLogcat(isLogcat);
        boolean isReport = this.feedbackInfo.isReport();
        feedbackInfo.setReport(isReport);
        String email = this.feedbackInfo.getEmail();
        feedbackInfo.setEmail(email);
        int recordId = this.feedbackInfo.getFeedbackRecordId();
        feedbackInfo.setDbId(recordId);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss",
            Locale.ENGLISH);
        String rootQuestionId = simpleDateFormat.format(new Date());
        feedbackInfo.setRootQuestionId(rootQuestionId);
        return feedbackInfo;
    }

    /**
     * Only runs when logcat capture was requested. If the app log already exists it is queued and
     * the dev-log wait is skipped; otherwise it polls 60 times at 500 ms (30 s) and then always
     * waits for the dev log, whether or not the app log appeared. A null mFilePath makes the loop
     * run the full 30 s.
     */
    private void waitForAppLog() {
        if (!feedbackInfo.isLogcat()) {
            return;
        }

        // 执行循环，直到app log抓取成功
        if (mFilePath == null || !new File(mFilePath).exists()) {
            Logger.debug(true, "FeedbackSubmitTask", "app log not found, so try to find it");
            // 给app log 30秒的机会
            int waitCount = 0;
            do {
                try {
                    // An interrupt is logged and the loop keeps polling; the interrupt status is
                    // not restored.
                    Thread.sleep(500);
                } catch (InterruptedException exception) {
                    Logger.error("FeedbackSubmitTask", "thread sleep error");
                }
                ++waitCount;
                if (mFilePath != null && new File(mFilePath).exists()) {
                    logFilePaths.add(mFilePath);
                    break;
                }
            } while (waitCount < 60);
        } else {
            logFilePaths.add(mFilePath);
            Logger.printLog(true, "FeedbackSubmitTask", "app log generated done!");
            return;
        }

        // app log 需等待时，再等待dev log
        waitForDevLog();
    }

    /**
     * Waits for devLogFilePath + ".zip" and queues it only once it exists and is at most 131072
     * bytes (128 * 1024). A file that stays larger, say 200 KB, is treated as not ready for all 60
     * polls and is never queued.
     */
    private void waitForDevLog() {
        if (TextUtils.isEmpty(devLogFilePath)) {
            return;
        }
        Object[] startArgs = {"start to generated smartDev log"};
        Logger.writeLog("FeedbackSubmitTask", Logger.joinArgs(startArgs, "|"));
        Logger.info("FeedbackSubmitTask", startArgs);
        String smartDevLog = devLogFilePath + ".zip";
        File smartDevFile = new File(smartDevLog);
        // length() returns 0 for a missing file, so this logged value does not tell a missing file
        // from an empty one.
        long len = smartDevFile.length();
        Logger.debug(true, "FeedbackSubmitTask", "len = ", len);
        // 执行循环，直到smart dev log抓取成功或者超时
        if (!smartDevFile.exists() || smartDevFile.length() > 128 * 1024) {
            Logger.debug(true, "FeedbackSubmitTask", "smartDev log not found, so try to find it");
            // 最多等30秒
            int waitCount = 0;
            do {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException exception) {
                    Logger.printError(true, "FeedbackSubmitTask", "thread sleep error");
                }
                ++waitCount;
                if (smartDevFile.exists() && smartDevFile.length() <= 128 * 1024) {
                    logFilePaths.add(smartDevLog);
                    break;
                }
            } while (waitCount < 60);
        } else {
            logFilePaths.add(smartDevLog);
            Logger.printLog(true, "FeedbackSubmitTask", "Dev log done!");
        }
    }

    /**
     * Requires a non-empty array, which complete() ensures. Only the entry named
     * FeedbackUILOG.zip is checked. It polls 12 times at 500 ms (about 6 s) and returns whether
     * or not the zip appeared.
     */
    private static void waitForUiLog(File[] uiZipFiles) {
        // 执行循环，直到UI日志压缩文件生成
        File uiZipFile = null;
        // Matches on the name suffix only and skips the null slots left at the end of the array.
        for (File file : uiZipFiles) {
            if (file != null && file.getName().endsWith("FeedbackUILOG.zip")) {
                uiZipFile = file;
                break;
            }
        }
        // Without a UI zip entry among the files there is nothing to wait for.
        if (uiZipFile == null) {
            return;
        }
        if (uiZipFile.exists()) {
            Object[] doneArgs = {"FeedbackUILOG.zip generated succeed "};
            Logger.writeLog("FeedbackSubmitTask", Logger.joinArgs(doneArgs, "|"));
            Logger.info("FeedbackSubmitTask", doneArgs);
            return;
        }
        Logger.printLog(true, "FeedbackSubmitTask", "UI log not found, so try to find it");
        // 给ui log 6秒的机会
        int waitCount = 0;
        do {
            try {
                Thread.sleep(500);
            } catch (InterruptedException exception) {
                Logger.printError(true, "FeedbackSubmitTask", "thread sleep error");
            }
            ++waitCount;
            if (uiZipFile.exists()) {
                break;
            }
        } while (waitCount < 12);
    }

    /**
     * Makes at most two zip attempts; if both fail it only logs, and complete() then finds no
     * archive to rename.
     */
    private static void zipFiles(File[] waitUploadFiles, File resultZipFile) {
        for (int i = 0; i < 2; i++) {
            boolean zipFlag = FeedbackUtil.zipFiles(waitUploadFiles, resultZipFile);
            if (zipFlag) {
                Object[] zipArgs = {"waitUploadZipfile zipflag good."};
                Logger.writeLog("FeedbackSubmitTask", Logger.joinArgs(zipArgs, "|"));
                Logger.info("FeedbackSubmitTask", zipArgs);
                return;
            } else {
                Logger.printLog(true, "FeedbackSubmitTask", "compress file fail!");
            }
        }
    }

    /**
     * Tries the delete twice and ignores the result; a null file is skipped.
     */
    private static void deleteFile(File file) {
        if (file == null) {
            return;
        }
        for (int i = 0; i < 2; i++) {
            if (file.delete()) {
                return;
            }
        }
    }

    /**
     * Falls back to an empty list when the bundle is null or has no "devLogFileList". An
     * ArrayIndexOutOfBoundsException raised while the bundle is unparceled is logged and also
     * yields the empty list.
     */
    private static List<String> getDevLogFileList(Bundle bundle) {
        List<String> logFileList = new ArrayList<>(2);
        try {
            if (bundle != null && bundle.getStringArrayList("devLogFileList") != null) {
                logFileList = bundle.getStringArrayList("devLogFileList");
            }
        } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            Logger.printError(true, "FeedbackSubmitTask", "arrayIndexOutOfBoundsException");
        }
        return logFileList;
    }

    /**
     * 抛出受检异常而无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
        // The RuntimeException return type is never produced; it lets callers write "throw
        // sneakyThrow(...)" so the compiler treats the path as ending there.
        throw (T) thrown;
    }
}
