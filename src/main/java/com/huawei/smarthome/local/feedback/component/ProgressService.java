/*
 * Shows log-upload progress as system notifications, driven by broadcasts. onCreate checks the
 * region, gets the NotificationManager and registers ProgressReceiver for the progress actions
 * under a permission. It then cancels leftover notifications for this package's stored uploads and
 * subscribes to the kill-all event. The first progress broadcast for an id creates a notification;
 * later ones for that id update its text, and a progress of "100" removes it shortly after.
 * mNotificationBuilders, keyed by the truncated id, is shared by the receiver, the event callback
 * and the cleanup paths, and holds one builder per visible notification.
 */
package com.huawei.smarthome.local.feedback.component;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cafebabe.BaseUtil2;
import cafebabe.EventBus;
import cafebabe.FeedbackLauncher;
import cafebabe.FeedbackUtil;
import cafebabe.LocaleUtil;
import cafebabe.LogCacheConfig;
import cafebabe.CustRegionChecks;
import cafebabe.LogUploadDao;
import cafebabe.Logger;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 展示进度条的服务，接收进度更新广播，展示进度条已经通报结果
 */
public class ProgressService extends Service {
    private static final String TAG = ProgressService.class.getSimpleName();
    private static final String NOTIFICATION_ID_TEMP = "notificationIdTemp:";
    private static final int NOTIFICATION_PROGRESS_DELAY = 500;
    private static final String SMARTHOME_LOG_UPLOAD = "smarthome_logupload";

    /**
     * Written whenever a notification is created or updated; in the shown code it is read only for
     * logging in the kill-all callback.
     */
    private static int sCurrentNotificationId = 0;
    /**
     * Starts empty and is replaced with the application package name in onCreate;
     * cancelNotifications only cancels records whose feedback package equals this value.
     */
    private static String sPackageName = "";
    NotificationManager mNotificationManager;
    private int mLastNotificationId = 0;
    /**
     * Keys are int notification ids widened to long, so every lookup must cast to long: an Integer
     * key would never equal a Long key and would silently miss.
     */
    Map<Long, NotificationCompat.Builder> mNotificationBuilders = new HashMap<>(2);
    private ProgressReceiver mProgressReceiver = null;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the service, and the delayed removal runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * 事件广播回调
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event2) {
            Object[] eventLogArgs = {"EventBusAction.ACTION_KILL_ALL_PROCESS ---" + "sCurrentNotificationId=", sCurrentNotificationId};
            Logger.writeToLogFile(TAG, Logger.joinMessage(eventLogArgs, "|"));
            Logger.info(TAG, eventLogArgs);
            if (event2 != null && "action_kill_all_process".equals(event2.mAction)) {
                if (mProgressReceiver != null) {
                    Object[] unregisterLogArgs = {"unregisterReceiver"};
                    Logger.writeToLogFile(TAG, Logger.joinMessage(unregisterLogArgs, "|"));
                    Logger.info(TAG, unregisterLogArgs);
                    unregisterReceiver(mProgressReceiver);
                    // Clearing the field stops onDestroy from unregistering the same receiver a
                    // second time.
                    mProgressReceiver = null;
                }
                if (mNotificationBuilders.size() > 0) {
                    // Removing through the iterator is what allows entries to be deleted while
                    // looping without a ConcurrentModificationException.
                    Iterator<Map.Entry<Long, NotificationCompat.Builder>> it = mNotificationBuilders.entrySet().iterator();
                    while (it.hasNext()) {
                        long currentNotificationId = it.next().getKey();
                        if (mNotificationManager != null) {
                            // The key came from an int id, so narrowing it back loses nothing.
                            mNotificationManager.cancel((int) currentNotificationId);
                        }
                        it.remove();
                    }
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Object[] logArgs = {"onBind()"};
        Logger.writeToLogFile(TAG, Logger.joinMessage(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // Returning null means clients cannot bind; the service is only used in its started form.
        return null;
    }

    @Override
    public void onDestroy() {
        Object[] logArgs = {"CommonConstants.getReceiverHasRegistered():", LogCacheConfig.getCount()};
        Logger.writeToLogFile(TAG, Logger.joinMessage(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (mProgressReceiver != null) {
            unregisterReceiver(mProgressReceiver);
            mProgressReceiver = null;
        }
        // Runs even when the receiver was already removed by the kill-all event.
        LogCacheConfig.resetCount();
        EventBus.unregisterAll(mEventBusCallback);
        super.onDestroy();
    }

    /**
     * Recomputes each record's id with toNotificationId, the same mapping the receiver uses, so
     * the cancelled id matches the one that was posted. Null records and records belonging to
     * other packages are skipped.
     */
    private void cancelNotifications(List<LogUploadInfo> notifications) {
        for (LogUploadInfo notification : notifications) {
            if (notification != null) {
                if (sPackageName.equals(notification.getFeedbackPackageName())) {
                    int notificationId = toNotificationId(notification.getId());
                    if (mNotificationManager != null) {
                        mNotificationManager.cancel(notificationId);
                    }
                    mNotificationBuilders.remove((long) notificationId);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        Object[] logArgs = {"onCreate enter"};
        Logger.writeToLogFile(TAG, Logger.joinMessage(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // When the region check fails, the service stops before anything is registered, so no
        // progress broadcast is ever handled.
        if (!CustRegionChecks.isCustomOrRegion()) {
            stopSelf();
            return;
        }
        Object notificationService = getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationService instanceof NotificationManager) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        } else {
            Logger.printError(true, TAG, "NotificationManager error.");
            stopSelf();
            return;
        }
        // Must be set before cancelNotifications runs below; if the name is empty, sPackageName
        // keeps its previous value.
        String packageName = getApplicationContext().getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            sPackageName = packageName;
        } else {
            Logger.printError(true, TAG, "packagename null!");
        }
        super.onCreate();
        mProgressReceiver = new ProgressReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.logupload.progress");
        filter.addAction("com.example.logupload.progressSmall");
        // Registering with a permission limits senders to apps holding it. If the permission
        // string is empty, no receiver is registered and no progress is shown.
        String receiverPermission = CustCommUtil.getFullPermission(".permission.feedback");
        if (!TextUtils.isEmpty(receiverPermission)) {
            registerReceiver(mProgressReceiver, filter, receiverPermission, null);
        } else {
            Logger.printLog(true, TAG, "receiverPermission is empty");
        }
        List<LogUploadInfo> notifications;
        // Clears notifications left behind for uploads already recorded in storage, for example
        // after the process was restarted.
        notifications = LogUploadDao.queryAllUploadLogs();
        cancelNotifications(notifications);
        EventBus.register(mEventBusCallback, 2, "action_kill_all_process");
    }

    /**
     * 进度更新回调
     */
    public class ProgressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // The first broadcast for an unseen id only creates a notification; only later
            // broadcasts for the same id update it.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Object[] actionLogArgs = {"ProgressReceiver onReceive action = ", action};
            Logger.writeToLogFile(TAG, Logger.joinMessage(actionLogArgs, "|"));
            Logger.info(TAG, actionLogArgs);
            if ("com.example.logupload.progress".equals(action)) {
                SafeIntent safeIntent = new SafeIntent(intent);
                // A missing extra yields 0L, which maps to notification id 0.
                long mNotificationIdTemp = safeIntent.getLongExtra("mNotificationId", 0L);
                mLastNotificationId = toNotificationId(mNotificationIdTemp);
                Object[] idLogArgs = {"dealExceptionProgress mNotificationId is", mLastNotificationId};
                Logger.writeToLogFile(TAG, Logger.joinMessage(idLogArgs, "|"));
                Logger.info(TAG, idLogArgs);
                if (mNotificationBuilders.containsKey((long) mLastNotificationId)) {
                    if (intent == null) {
                        Logger.printLog(true, TAG, "intent is null");
                        return;
                    }
                    SafeIntent safeIntent1 = new SafeIntent(intent);
                    String status = safeIntent1.getStringExtra("isPause");
                    String progress = safeIntent1.getStringExtra("progress");
                    // Reads the same extra as above, so notificationId always equals
                    // mLastNotificationId here.
                    long mNotificationId = safeIntent1.getLongExtra("mNotificationId", 0L);
                    int notificationId = toNotificationId(mNotificationId);
                    sCurrentNotificationId = notificationId;
                    Object[] updateLogArgs = {"updateNotification, mNotificationId is", notificationId, " status is ", status, " progress is", progress};
                    Logger.writeToLogFile(TAG, Logger.joinMessage(updateLogArgs, "|"));
                    Logger.info(TAG, updateLogArgs);
                    String progressstr;
                    // Status "2" shows a failure toast and failure text. Otherwise the progress
                    // string is formatted with a percent sign, for example "45" becomes "45%"; a
                    // missing extra becomes "null%".
                    if ("2".equals(status)) {
                        ToastUtil.showBottomToast(BaseUtil2.getAppContext(),
                                getResources().getText(R.string.IDS_plugin_feedback_submit_fail));
                        progressstr = getResources().getString(R.string.feedback_advanced_logupload_fail);
                    } else {
                        String uploadingText = getResources().getString(R.string.feedback_advanced_loguploading);
                        progressstr = String.format(LocaleUtil.getLocale(), uploadingText, progress + "%");
                    }
                    NotificationCompat.Builder builder = mNotificationBuilders.get((long) notificationId);
                    // The ticker always uses the uploading text, even when the content text shows
                    // failure.
                    final String progressTemp = String.format(LocaleUtil.getLocale(),
                            getResources().getString(R.string.feedback_advanced_loguploading), progress + "%");
                    builder.setTicker(progressTemp);
                    // 更新提示内容
                    builder.setContentText(progressstr).setAutoCancel(true).setOngoing(false);
                    final Notification notification = builder.build();
                    Logger.debug(true, TAG, "updateNotification, mNotificationId is ", notificationId, " porgressstr is", progressstr);
                    if (mNotificationManager != null) {
                        mNotificationManager.notify(notificationId, notification);
                    }
                    // 延迟消除通知
                    if ("100".equals(progress)) {
                        ToastUtil.showBottomToast(BaseUtil2.getAppContext(), getResources().getText(R.string.IDS_plugin_feedback_submit_suc));
                        Logger.debug(true, TAG, "progress=100,upload end ", notificationId, " porgressstr is", progressstr);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mNotificationManager != null) {
                                    mNotificationManager.cancel(notificationId);
                                }
                                mNotificationBuilders.remove((long) notificationId);
                            }
                        }, NOTIFICATION_PROGRESS_DELAY);
                    }
                } else {
                    // The progress and status carried by this first broadcast are not displayed;
                    // the new notification always starts at 0%.
                    createNotification(mLastNotificationId);
                }
            }
        }
    }

    /**
     * On Android 8.0 and later, notifications need a channel, so the silent, badge-less channel is
     * (re)created before each build; creating an existing channel id again is allowed. The builder
     * is stored before notify so the next broadcast for this id finds it.
     */
    private void createNotification(int newNotificationId) {
        Logger.debug(true, TAG, "createNotification: Start... newNotificationId is ", newNotificationId);
        // 通道准备（8.0以上通知必须加channel）
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(SMARTHOME_LOG_UPLOAD,
                    getResources().getString(R.string.feedback_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
        }
        sCurrentNotificationId = newNotificationId;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, SMARTHOME_LOG_UPLOAD)
                .setAutoCancel(true).setOngoing(false)
                .setTicker(String.format(LocaleUtil.getLocale(),
                        getResources().getString(R.string.feedback_advanced_loguploading), "0%"));
        builder.setSmallIcon(R.drawable.feedback_pushmsg_icon);
        builder.setContentTitle(FeedbackUtil.getAppName(FeedbackLauncher.getAppContext()));
        builder.setContentText(String.format(LocaleUtil.getLocale(),
                getResources().getString(R.string.feedback_advanced_loguploading), "0%"));

        // The large icon is optional; it is skipped when no bitmap is available.
        Bitmap bitmap = getLargeIcon();
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        Notification notification = builder.build();
        mNotificationBuilders.put((long) newNotificationId, builder);
        if (mNotificationManager != null) {
            mNotificationManager.notify(newNotificationId, notification);
        }
        Logger.debug(true, TAG, "createNotification: End");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object[] logArgs = {"onStartCommand"};
        Logger.writeToLogFile(TAG, Logger.joinMessage(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until it is started again.
        return START_NOT_STICKY;
    }

    /**
     * Keeps only the last 9 decimal digits so the value fits in an int, since 999,999,999 is below
     * Integer.MAX_VALUE. For example, 1700000000123 becomes "000000123" and then 123. Ids that
     * share their last 9 digits collide, and the sign of a long negative id is dropped. It returns
     * 0 if parsing fails.
     */
    private static int toNotificationId(long notificationId) {
        String notificationIdTemp = String.valueOf(notificationId);
        Object[] logArgs = {NOTIFICATION_ID_TEMP, notificationIdTemp};
        Logger.writeToLogFile(TAG, Logger.joinMessage(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (notificationIdTemp.length() > 9) {
            int beginIndex = notificationIdTemp.length() - 9;
            notificationIdTemp = notificationIdTemp.substring(beginIndex, notificationIdTemp.length());
            Logger.printLog(true, TAG, notificationIdTemp);
        }
        try {
            Integer mNotificationId = Integer.parseInt(notificationIdTemp);
            return mNotificationId;
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException");
            return 0;
        }
    }

    /**
     * Returns null when the application icon is not a BitmapDrawable (for example an adaptive
     * icon) or when the lookup fails. OutOfMemoryError is caught so a failed bitmap load only
     * drops the icon.
     */
    private Bitmap getLargeIcon() {
        PackageManager pm = getPackageManager();
        Bitmap profile = null;
        try {
            Drawable dIcon = pm.getApplicationIcon(this.getPackageName());
            if (dIcon instanceof BitmapDrawable) {
                profile = ((BitmapDrawable) dIcon).getBitmap();
            }
        } catch (OutOfMemoryError | PackageManager.NameNotFoundException e) {
            Logger.printError(true, TAG, "getNotifyLargeIcon with error: invalid bitmap");
        }
        return profile;
    }
}
