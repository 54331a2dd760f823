/*
 * Keeps the "terms_vmall" login state in sync. Outside the global region, onCreate schedules one
 * sync after 3000 ms and registers a receiver that syncs again on each "sync_login_state"
 * broadcast, guarded by a custom permission string. In the global region the service stops itself
 * at once. onStartCommand can promote it to a foreground service, and onDestroy drops pending
 * callbacks and the receiver.
 */
package com.huawei.smarthome.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.BroadcastUtils;
import cafebabe.LoginWebManager;
import cafebabe.Logger;
import cafebabe.ProcessUtils2;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 服务，延时及收到广播时同步登录状态
 */
public class VmallService extends Service {
    private static final String TAG = VmallService.class.getSimpleName();
    private Handler mHandler;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.printError(true, TAG, "mBroadcastReceiver, intent == null");
                return;
            }

            String action = intent.getAction();
            Logger.printLog(true, TAG, "onReceive: action = ", action);
            if (TextUtils.equals(action, "sync_login_state")) {
                LoginWebManager.getInstance().syncLoginState("terms_vmall");
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the region check, so the WebView data suffix is set even when the service
        // stops itself.
        ProcessUtils2.setWebViewDataSuffix(this);
        if (CustCommUtil.isGlobalRegion()) {
            stopSelf();
            return;
        }
        mHandler = new Handler();
        // onDestroy cancels this delayed sync if the service is destroyed within 3000 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginWebManager.getInstance().syncLoginState("terms_vmall");
            }
        }, 3000L);
        String receiverPermission = CustCommUtil.getCustomString(".action.sync.wap.state");
        // Without the permission string only the delayed sync happens, and no broadcast-triggered
        // sync is registered.
        if (TextUtils.isEmpty(receiverPermission)) {
            Logger.printLog(true, TAG, "receiverPermission is empty");
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sync_login_state");
        BroadcastUtils.registerReceiverPermission(BaseUtil2.getAppContext(), mBroadcastReceiver, intentFilter, receiverPermission);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the delayed sync.
            mHandler.removeCallbacksAndMessages(null);
        }
        BroadcastUtils.unregisterSystemReceiver(BaseUtil2.getAppContext(), mBroadcastReceiver);
        mBroadcastReceiver = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground promotion happens only when the starter sets service_start_mode to 1 on API
        // 26 or later, where notification channels exist. It creates a high-importance channel
        // named after the package, then starts in the foreground with an empty notification under
        // id 1001.
        if (intent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && intent.getIntExtra("service_start_mode", 0) == 1) {
            if (getSystemService("notification") instanceof NotificationManager) {
                NotificationManager manager = (NotificationManager) getSystemService("notification");
                // 设置应用Service管理的通知渠道ID
                String channelId = getApplicationContext().getPackageName();
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "VmallService",
                        NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(this, channelId).build();
                startForeground(1001, notification);
            }
        }
        // Not sticky, so the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
