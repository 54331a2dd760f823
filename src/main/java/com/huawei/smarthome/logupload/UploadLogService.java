/*
 * Runs log-upload initialization on a background executor each time the service is started, then
 * stops itself for that start. It stops early when the region check in onCreate holds or when the
 * LogUploadController singleton is disabled. Start mode 1 on Android 8.0 and later turns it into a
 * foreground service with a notification. On destruction it posts a "log_upload_end" event through
 * EventDispatcher.
 */
package com.huawei.smarthome.logupload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cafebabe.AppExecutor;
import cafebabe.EventDispatcher;
import cafebabe.InitManager;
import cafebabe.LogUploadController;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 上传日志的服务类
 */
public class UploadLogService extends Service {
    private static final String TAG = UploadLogService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        if (CustCommUtil.isGlobalRegion()) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When uploads are disabled, the service ends before doing any work, and START_NOT_STICKY
        // keeps the system from restarting it.
        if (!LogUploadController.getInstance().enabled) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A sticky restart can deliver a null intent. It is treated as a default start.
        if (intent == null) {
            intent = new Intent();
        }
        // 启动模式为1时以前台服务方式运行，并显示通知
        int type = new SafeIntent(intent).getIntExtra("service_start_mode", 0);
        // NotificationChannel and the channel-id form of Notification.Builder exist only from API
        // 26, hence the version check; the channel id is the app's package name.
        if (type == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Object notificationService = getSystemService("notification");
            if (notificationService instanceof NotificationManager) {
                NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
                String id = getApplicationContext().getPackageName();
                String name = "UploadLogService";
                NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                Notification notification = new Notification.Builder(this, id).build();
                startForeground(5, notification);
            }
        }
        AppExecutor.getInstance();
        AppExecutor.execute(() -> {
            InitManager.getInstance().initialize();
            // stopSelf(startId) stops the service only if no later start has arrived, so
            // overlapping starts each finish their own initialization before the service ends.
            stopSelf(startId);
        });
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        EventDispatcher.post(new EventDispatcher.Event("log_upload_end"));
        super.onDestroy();
    }
}
