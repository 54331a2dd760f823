/*
 * Keeps app-wide receivers alive in the background. onCreate registers them and onDestroy
 * unregisters them. Each receiver turns a system, wifi, notification or traffic broadcast into a
 * local broadcast, an opened HiLinkMainActivity, a toast or cleared state. A notification of type
 * 3 starts update polling: pollRunnable sends a status query, and its callback either posts
 * pollRunnable again on pollHandler after 3000 ms or ends the chain. The callbacks share
 * mIsWifiConnected, upgradePosted and pollHandler with this class. sendUpgradeRequest sets
 * upgradePosted once the device accepts the request, so later replies with state 16 stop sending
 * it.
 */
package com.huawei.smarthome.hilink.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ServiceIsAlive;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;

public class QueryDeviceInfoService extends Service {
    private LocalBroadcastManager mLocalBroadcast;

    /**
     * Starts true so polling can run before any wifi broadcast arrives. The wifi receiver flips
     * it, and both status callbacks read it before reposting pollRunnable.
     */
    boolean mIsWifiConnected = true;

    /**
     * Set only by a successful reply to sendUpgradeRequest, and cleared only when a notification
     * of type 3 starts a new round. The callbacks skip sending the request while it is true.
     */
    boolean upgradePosted = false;

    /**
     * Taken once when the service object is constructed, so every query in this instance goes
     * through the same implementation.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Registered through Context.registerReceiver, because screen and system-dialog actions are
     * system broadcasts, not local ones.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            FileLogger.writeLog(4, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"action:", action}));
            if ("android.intent.action.SCREEN_ON".equals(action)) {
                ServiceIsAlive.setScreenOn(true);
            } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
                ServiceIsAlive.setScreenOn(false);
            } else if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) {
                String reason = intent.getStringExtra("reason");
                FileLogger.writeLog(4, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"reason:", reason}));
                // Only a close reason of exactly "homekey" is forwarded, as a local
                // "android_home_pressed_action" broadcast; other reasons are logged and dropped.
                if (reason != null && TextUtils.equals("homekey", reason)) {
                    Intent intentCloseMenu = new Intent("android_home_pressed_action");
                    mLocalBroadcast.sendBroadcast(intentCloseMenu);
                }
            } else {
                FileLogger.writeLog(5, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"mScreenChange other action"}));
            }
        }
    };

    /**
     * Listens on the local broadcast manager, so only broadcasts sent inside this process reach
     * it.
     */
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                FileLogger.writeLog(6, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"intent is null !"}));
                return;
            }
            intent.getAction();
            if ("com.huawei.mw.action.WIFI_CONNECTED".equals(intent.getAction())) {
                ViewUtils5.isHelpEnabled();
                mIsWifiConnected = true;
            } else if ("com.huawei.mw.action.WIFI_DISCONNECTED".equals(intent.getAction())) {
                // On disconnect it clears the traffic flags, the entity cache, the notification
                // with id 2 and all notifications from NotificationUtil. It then lowers the flag,
                // which stops the callbacks from reposting pollRunnable.
                TrafficNotificationUtils.resetAllFlag();
                EntityCache.clearData();
                NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                    .getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(2);
                }
                NotificationUtil.cancelAllNotification(QueryDeviceInfoService.this);
                mIsWifiConnected = false;
            } else {
                FileLogger.writeLog(5, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"----broadcast wifi--unKnown----"}));
            }
        }
    };

    /**
     * Dispatches on the int extra "notification". That extra defaults to 0, so an intent without
     * it falls to the warning branch.
     */
    private BroadcastReceiver appUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Integer num;
            if (intent == null) {
                FileLogger.writeLog(6, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"intent is null !"}));
                return;
            }
            try {
                num = Integer.valueOf(intent.getIntExtra("notification", 0));
            } catch (BadParcelableException e) {
                FileLogger.writeLog(5, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"mUpdateNewVersion exception."}));
                num = 0;
            }
            // Type 1 brings HiLinkMainActivity forward, then sends UPDATE_NEWVERSION with
            // notification_type 1. Types 4 and 5 send the same action with 2 and 3, and type 5
            // does not open the activity.
            if (num.intValue() == 1) {
                Intent intent2 = new Intent();
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent2.setClass(QueryDeviceInfoService.this, HiLinkMainActivity.class);
                startActivity(intent2);
                Intent intentLocal = new Intent("com.huawei.mw.action.UPDATE_NEWVERSION");
                intentLocal.putExtra("notification_type", 1);
                mLocalBroadcast.sendBroadcast(intentLocal);
            } else if (num.intValue() == 2) {
                Intent startAppIntent = new Intent();
                startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startAppIntent.setClass(QueryDeviceInfoService.this, HiLinkMainActivity.class);
                startActivity(startAppIntent);
                ToastUtil.showLongToast(QueryDeviceInfoService.this, R.string.IDS_plugin_battery_power_low_notify);
            } else if (num.intValue() == 3) {
                // Clearing the flag first lets a state of 16 in this round send the upgrade
                // request again. The query chosen below matches pollRunnable and starts its
                // polling chain.
                upgradePosted = false;
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                    GlobalModuleSwitchIoEntityModel gmsEntity = CommonUtil2.getDeviceCapability();
                    if (gmsEntity != null && gmsEntity.isSupportOneKeyUpgrade()) {
                        mEntity.queryHiLinkOnlineUpdateState("all", new HiLinkUpdateStatusCallback(QueryDeviceInfoService.this));
                    } else {
                        mEntity.getOnlineUpdateStatus(new UpdateStatusCallback(QueryDeviceInfoService.this));
                    }
                } else if (CommonUtil2.isHilinkOnlineUpdateEnabled()) {
                    mEntity.queryHiLinkOnlineUpdateState("all", new HiLinkUpdateStatusCallback(QueryDeviceInfoService.this));
                }
            } else if (num.intValue() == 4) {
                Intent intent5 = new Intent();
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent5.setClass(QueryDeviceInfoService.this, HiLinkMainActivity.class);
                startActivity(intent5);
                Intent intent6 = new Intent("com.huawei.mw.action.UPDATE_NEWVERSION");
                intent6.putExtra("notification_type", 2);
                mLocalBroadcast.sendBroadcast(intent6);
            } else if (num.intValue() == 5) {
                Intent intent12 = new Intent("com.huawei.mw.action.UPDATE_NEWVERSION");
                intent12.putExtra("notification_type", 3);
                mLocalBroadcast.sendBroadcast(intent12);
            } else {
                FileLogger.logWarn("QueryDeviceInfoService", "notificationType = ", num);
            }
        }
    };

    /**
     * Chooses the query for one poll. A HOME device with one-key upgrade asks for all devices, and
     * a HOME device without it asks for its own state. Any other device type is queried only when
     * online update is enabled; otherwise nothing is sent and polling ends.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public final void run() {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                GlobalModuleSwitchIoEntityModel gmsEntity = CommonUtil2.getDeviceCapability();
                if (gmsEntity != null && gmsEntity.isSupportOneKeyUpgrade()) {
                    mEntity.queryHiLinkOnlineUpdateState("all", new HiLinkUpdateStatusCallback(QueryDeviceInfoService.this));
                } else {
                    mEntity.getOnlineUpdateStatus(new UpdateStatusCallback(QueryDeviceInfoService.this));
                }
            } else if (CommonUtil2.isHilinkOnlineUpdateEnabled()) {
                mEntity.queryHiLinkOnlineUpdateState("all", new HiLinkUpdateStatusCallback(QueryDeviceInfoService.this));
            }
        }

    };

    /**
     * Registered with the inside-app broadcast permission. It opens HiLinkMainActivity and then
     * tells local listeners through TRAFFIC_OVER; the daily receiver below does the same with
     * DAY_TRAFFIC_OVER.
     */
    private BroadcastReceiver trafficOverReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intent notifLocalIntent = new Intent();
            notifLocalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            notifLocalIntent.setClass(QueryDeviceInfoService.this, HiLinkMainActivity.class);
            startActivity(notifLocalIntent);
            Intent intentTrafficOver = new Intent("com.huawei.mw.action.TRAFFIC_OVER");
            mLocalBroadcast.sendBroadcast(intentTrafficOver);
        }
    };

    private BroadcastReceiver dayTrafficOverReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intent notifLocalIntent = new Intent();
            notifLocalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            notifLocalIntent.setClass(QueryDeviceInfoService.this, HiLinkMainActivity.class);
            startActivity(notifLocalIntent);
            Intent intentDayTrafficOver = new Intent("com.huawei.mw.action.DAY_TRAFFIC_OVER");
            mLocalBroadcast.sendBroadcast(intentDayTrafficOver);
        }
    };

    /**
     * Created with the no-argument constructor at field initialisation, so it uses the looper of
     * the thread that constructs the service.
     */
    Handler pollHandler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        FileLogger.writeLog(4, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"----onBind----"}));
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, returns START_STICKY (1) without foreground
        // setup.
        if (intent == null) {
            return 1;
        }
        // Foreground mode is entered only when the caller sets service_start_mode to 1 and the
        // platform is Android 8.0 or newer, where NotificationChannel exists.
        if (intent.getIntExtra("service_start_mode", 0) != 1
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return super.onStartCommand(intent, flags, startId);
        }
        // The package name serves as the channel id. startForeground uses notification id 1, with
        // a notification built on that channel.
        String channelId = getApplicationContext().getPackageName();
        if (getSystemService("notification") instanceof NotificationManager) {
            NotificationManager manager = (NotificationManager) getSystemService("notification");
            NotificationChannel notificationChannel = new NotificationChannel(
                channelId, "QueryDeviceInfoService", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
            startForeground(1, new Notification.Builder(this, channelId).build());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        FileLogger.writeLog(4, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"----onCreate----"}));
        // Must be assigned before the local registrations below and before any receiver that sends
        // local broadcasts can run.
        mLocalBroadcast = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        registerReceiver(screenReceiver, intentFilter);
        IntentFilter intentWifi = new IntentFilter("com.huawei.mw.action.WIFI_CONNECTED");
        intentWifi.addAction("com.huawei.mw.action.WIFI_DISCONNECTED");
        // The wifi and app-update receivers are registered with the local manager, and onDestroy
        // must unregister them through the same manager; the other three use the Context registry.
        mLocalBroadcast.registerReceiver(wifiReceiver, intentWifi);
        mLocalBroadcast.registerReceiver(appUpdateReceiver, new IntentFilter("appUpdateAction"));
        // Traffic broadcasts are delivered only from senders holding
        // the inside-app broadcast permission.
        registerReceiver(trafficOverReceiver, new IntentFilter("trafficOverAction"),
            CommonLibConstants.insideAppBroadcast, null);
        registerReceiver(dayTrafficOverReceiver, new IntentFilter("dayTrafficOverAction"),
            CommonLibConstants.insideAppBroadcast, null);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        FileLogger.writeLog(4, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{"----onDestroy----"}));
        // Each receiver is removed from the same registry it was added to in onCreate.
        mLocalBroadcast.unregisterReceiver(wifiReceiver);
        mLocalBroadcast.unregisterReceiver(appUpdateReceiver);
        unregisterReceiver(trafficOverReceiver);
        unregisterReceiver(screenReceiver);
        unregisterReceiver(dayTrafficOverReceiver);
        super.onDestroy();
    }

    /**
     * Builds an OnlineUpgEntityModel with update action 1, and sets device id "all" for a non-HOME
     * device or a HOME device with one-key upgrade. It then sends the model through
     * deleteOnlineUpg. The status callbacks call this when a reply reports state 16.
     */
    final void sendUpgradeRequest() {
        FileLogger.writeLog(4, "QueryDeviceInfoService", FileLogger.joinArgs(new Object[]{" enter send post upg"}));
        OnlineUpgEntityModel onlineUpgModel = new OnlineUpgEntityModel();
        onlineUpgModel.setUpdateAction(1);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // Reads the capability from the cached device-info entry first. It falls back to
            // CommonUtil2.getDeviceCapability when no entry is cached or the entry has no
            // capability. Without one-key upgrade, no device id is set.
            BaseEntityModel cachedModel = EntityCache.getCachedEntity("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = (cachedModel instanceof DeviceInfoEntityModel) ? (DeviceInfoEntityModel) cachedModel : null;
            GlobalModuleSwitchIoEntityModel entity = deviceInfoEntityModel != null ? deviceInfoEntityModel.getCapFromDevice() : null;
            if (entity == null) {
                entity = CommonUtil2.getDeviceCapability();
            }
            if (entity != null && entity.isSupportOneKeyUpgrade()) {
                onlineUpgModel.setDevId("all");
            }
        } else {
            onlineUpgModel.setDevId("all");
        }
        mEntity.deleteOnlineUpg(onlineUpgModel, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // The reply is asynchronous, so polls that arrive before this success can send the
                // request again.
                if (model != null && model.errorCode == 0) {
                    FileLogger.writeLog(4, "QueryDeviceInfoService",
                            FileLogger.joinArgs(new Object[]{"send post upg success"}));
                    upgradePosted = true;
                }
            }
        });
    }
}
