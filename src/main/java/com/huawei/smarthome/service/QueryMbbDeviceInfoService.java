/*
 * Runs a background service that tracks screen and Wi-Fi state, passes upgrade and traffic
 * broadcasts on to the app, and polls the connected device's online-upgrade status. onCreate
 * registers the receivers with either the system or the local broadcast manager, and onDestroy
 * unregisters the same set. Polling runs as a chain: queryUpgradeStatus sends an asynchronous
 * request, and its listener posts checkUpdateRunnable again after 3000 ms while the reported
 * states call for it and isWifiConnected is true. When state 16 is seen, requestOnlineUpgrade is
 * sent, and upgradeRequested blocks repeats until an action-3 broadcast clears it.
 */
package com.huawei.smarthome.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.ActivityNavigator;
import cafebabe.DataStoreHolder;
import cafebabe.DeviceCapabilityManager;
import cafebabe.EntityApiFactory;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.NotificationHelper;
import cafebabe.ResponseListener;
import cafebabe.RouterHelper;
import cafebabe.SharedPrefsHelper;
import cafebabe.SystemStateUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台服务：监听屏幕、WiFi、升级与流量广播，并轮询设备在线升级状态。
 */
public class QueryMbbDeviceInfoService extends Service {
    static final String TAG = QueryMbbDeviceInfoService.class.getSimpleName();
    /**
     * Starts true so polling can post again before any Wi-Fi broadcast arrives; the Wi-Fi receiver
     * flips it, and a false value stops the poll chain at its next response.
     */
    boolean isWifiConnected = true;
    private LocalBroadcastManager mLocalBroadCast;
    /**
     * Set only after startOnlineUpgrade succeeds, so a failed request is sent again the next time
     * state 16 is polled; the action-3 broadcast clears it.
     */
    boolean upgradeRequested = false;
    /**
     * Registered for both screen actions; it copies the screen state into SystemStateUtils for
     * other code to read.
     */
    private BroadcastReceiver screenStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }
            if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                SystemStateUtils.setScreenOn(true);
            } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                SystemStateUtils.setScreenOn(false);
            } else {
                String str4 = QueryMbbDeviceInfoService.TAG;
            }
        }
    };
    /**
     * Receives only local broadcasts, because onCreate registers it through LocalBroadcastManager.
     */
    private BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }
            if ("com.huawei.mw.action.WIFI_CONNECTED".equals(intent.getAction())) {
                QueryMbbDeviceInfoService.this.isWifiConnected = true;
            } else if ("com.huawei.mw.action.WIFI_DISCONNECTED".equals(intent.getAction())) {
                // On disconnect it resets the router flags, clears the shared data store when one
                // exists, and cancels notification id 2 and then all notifications, before marking
                // Wi-Fi as lost.
                RouterHelper.resetAllFlag();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.clearData();
                }
                ((NotificationManager) QueryMbbDeviceInfoService.this.getApplicationContext()
                    .getSystemService("notification")).cancel(2);
                NotificationHelper.cancelAllNotification(QueryMbbDeviceInfoService.this);
                // Setting this to false does not cancel a checkUpdateRunnable that is already
                // posted; that run still queries once, but its listener will not post again.
                QueryMbbDeviceInfoService.this.isWifiConnected = false;
            } else {
                String str4 = QueryMbbDeviceInfoService.TAG;
            }
        }
    };
    /**
     * Branches on the int extra "notification", which defaults to 0 and then falls to the last
     * branch. Values 1 and 4 open the main activity and tell local listeners about a new version
     * with notification_type 1 or 2. Value 2 opens the main activity and shows a low-battery
     * toast. Value 3 restarts upgrade polling, and 5 only sends notification_type 3.
     */
    private BroadcastReceiver appUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }
            int intExtra = new SafeIntent(intent).getIntExtra("notification", 0);
            if (intExtra == 1) {
                QueryMbbDeviceInfoService queryMbbDeviceInfoService = QueryMbbDeviceInfoService.this;
                IntentBuilder intentBuilder = new IntentBuilder(QueryMbbDeviceInfoService.this,
                    IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
                if (intentBuilder.intent != null) {
                    // NEW_TASK is required because the activity is started from a service context
                    // rather than from an activity.
                    intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                ActivityNavigator.startActivity(queryMbbDeviceInfoService, intentBuilder);
                Intent intent2 = new Intent("com.huawei.mw.action.UPDATE_NEWVERSION");
                intent2.putExtra("notification_type", 1);
                QueryMbbDeviceInfoService.this.mLocalBroadCast.sendBroadcast(intent2);
            } else if (intExtra == 2) {
                QueryMbbDeviceInfoService queryMbbDeviceInfoService2 = QueryMbbDeviceInfoService.this;
                IntentBuilder intentBuilder = new IntentBuilder(QueryMbbDeviceInfoService.this,
                    IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
                if (intentBuilder.intent != null) {
                    intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                ActivityNavigator.startActivity(queryMbbDeviceInfoService2, intentBuilder);
                ToastUtil.showLongToast(QueryMbbDeviceInfoService.this, R.string.IDS_plugin_battery_power_low_notify);
            } else if (intExtra == 3) {
                // Clearing the flag allows a fresh upgrade request. Removing the pending runnable
                // before querying keeps a single polling chain alive instead of two overlapping
                // ones.
                QueryMbbDeviceInfoService.this.upgradeRequested = false;
                QueryMbbDeviceInfoService.this.handler.removeCallbacks(QueryMbbDeviceInfoService.this.checkUpdateRunnable);
                QueryMbbDeviceInfoService.this.queryUpgradeStatus();
            } else if (intExtra == 4) {
                QueryMbbDeviceInfoService queryMbbDeviceInfoService3 = QueryMbbDeviceInfoService.this;
                IntentBuilder intentBuilder = new IntentBuilder(QueryMbbDeviceInfoService.this,
                    IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
                if (intentBuilder.intent != null) {
                    intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                ActivityNavigator.startActivity(queryMbbDeviceInfoService3, intentBuilder);
                Intent intent3 = new Intent("com.huawei.mw.action.UPDATE_NEWVERSION");
                intent3.putExtra("notification_type", 2);
                QueryMbbDeviceInfoService.this.mLocalBroadCast.sendBroadcast(intent3);
            } else if (intExtra == 5) {
                Intent intent4 = new Intent("com.huawei.mw.action.UPDATE_NEWVERSION");
                intent4.putExtra("notification_type", 3);
                QueryMbbDeviceInfoService.this.mLocalBroadCast.sendBroadcast(intent4);
            } else {
                String str5 = QueryMbbDeviceInfoService.TAG;
            }
        }
    };
    /**
     * Both query listeners post this with a 3000 ms delay; each run sends a new query, and that
     * query's listener decides whether to post again.
     */
    Runnable checkUpdateRunnable = new Runnable() {
        @Override
        public final void run() {
            QueryMbbDeviceInfoService.this.queryUpgradeStatus();
        }
    };
    /**
     * Posts the "trafice_over" event for both the permission-guarded system action and the local
     * TRAFFIC_OVER action.
     */
    private BroadcastReceiver mTrafficOverReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            EventBus.post(new EventBus.Event2("trafice_over"));
        }
    };
    /**
     * Posts "daily_trafice_over" for both the guarded system action and the local DAY_TRAFFIC_OVER
     * action.
     */
    private BroadcastReceiver dayTrafficOverReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            EventBus.post(new EventBus.Event2("daily_trafice_over"));
        }
    };
    /**
     * The no-argument constructor binds this handler to the looper of the thread that constructs
     * the service; it carries the delayed poll runnable.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            if (message.what == 1) {
                String str = QueryMbbDeviceInfoService.TAG;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns 1 (START_STICKY) for a null intent, which the system passes when it restarts a
        // sticky service after its process was killed.
        if (intent == null) {
            return 1;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        // This custom string is the permission that senders must hold for the three system
        // broadcasts registered below; when it is empty, no receiver is registered at all.
        String customString = CustCommUtil.getCustomString(".INSIDE_APP_BROADCAST");
        if (TextUtils.isEmpty(customString)) {
            Logger.printLog(true, TAG, "insideAppBroadcast is empty");
            // Returning here leaves mLocalBroadCast null, and onDestroy uses that to skip
            // unregistering receivers that were never registered.
            return;
        }
        this.mLocalBroadCast = LocalBroadcastManager.getInstance(this);
        registerReceiver(this.screenStateReceiver, new IntentFilter("android.intent.action.SCREEN_ON"));
        registerReceiver(this.screenStateReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
        this.mLocalBroadCast.registerReceiver(this.wifiStateReceiver, new IntentFilter("com.huawei.mw.action.WIFI_CONNECTED"));
        this.mLocalBroadCast.registerReceiver(this.wifiStateReceiver, new IntentFilter("com.huawei.mw.action.WIFI_DISCONNECTED"));
        // With a null scheduler, onReceive runs on the main thread, and only senders holding
        // customString can deliver these actions.
        registerReceiver(this.appUpdateReceiver, new IntentFilter("appUpdateAction"), customString, null);
        registerReceiver(this.mTrafficOverReceiver, new IntentFilter("trafficOverAction"), customString, null);
        // The same traffic receiver is also registered locally so both kinds of broadcast reach
        // it, which is why onDestroy unregisters it from both managers.
        this.mLocalBroadCast.registerReceiver(this.mTrafficOverReceiver, new IntentFilter("com.huawei.mw.action.TRAFFIC_OVER"));
        registerReceiver(this.dayTrafficOverReceiver, new IntentFilter("dayTrafficOverAction"), customString, null);
        this.mLocalBroadCast.registerReceiver(this.dayTrafficOverReceiver, new IntentFilter("com.huawei.mw.action.DAY_TRAFFIC_OVER"));
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Runs before the null check so the poll chain stops even when onCreate returned early.
        this.handler.removeCallbacks(this.checkUpdateRunnable);
        if (this.mLocalBroadCast == null) {
            super.onDestroy();
            return;
        }
        this.mLocalBroadCast.unregisterReceiver(this.wifiStateReceiver);
        this.mLocalBroadCast.unregisterReceiver(this.mTrafficOverReceiver);
        this.mLocalBroadCast.unregisterReceiver(this.dayTrafficOverReceiver);
        unregisterReceiver(this.appUpdateReceiver);
        unregisterReceiver(this.mTrafficOverReceiver);
        unregisterReceiver(this.dayTrafficOverReceiver);
        unregisterReceiver(this.screenStateReceiver);
        super.onDestroy();
    }

    /**
     * 查询在线升级状态；升级中时会在WiFi连接下延时再次查询。
     */
    private void queryUpgradeStatus() {
        // Chooses between two queries. A device that is not a home device uses the single-status
        // query unless its global capability supports one-button upgrade. In that case it falls
        // through to the per-device list query, as home devices do when home upgrade is enabled.
        if (!DeviceTypeUtils.isHomeDevice()) {
            GlobalModuleSwitchEntityModel globalCap = DeviceCapabilityManager.getGlobalCap();
            if (globalCap == null || !globalCap.isSupportOneButtonUpgrate()) {
                EntityApiFactory.getProxyForDeviceType().getOnlineUpdateStatus(new ResponseListener() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        // A failed or null response ends the chain here without posting again,
                        // unlike the list query below.
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            return;
                        }
                        boolean needQueryAgain = false;
                        if (baseEntityModel instanceof OnlineUpdateStatusOutputEntityModel) {
                            OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel = (OnlineUpdateStatusOutputEntityModel) baseEntityModel;
                            Integer.valueOf(onlineUpdateStatusOutputEntityModel.getUpdateState());
                            // States 16 and 19 keep polling, while any other state ends it,
                            // records whether the state was 18, and saves the current time.
                            // Example: state 18 sets updated to true and stops; state 16 requests
                            // the upgrade once and polls again after 3000 ms.
                            if (16 != onlineUpdateStatusOutputEntityModel.getUpdateState() && 19 != onlineUpdateStatusOutputEntityModel.getUpdateState()) {
                                if (18 == onlineUpdateStatusOutputEntityModel.getUpdateState()) {
                                    DeviceCapabilityManager.setHomeDeviceUpdated(true);
                                } else {
                                    DeviceCapabilityManager.setHomeDeviceUpdated(false);
                                }
                                SharedPrefsHelper.putLong(QueryMbbDeviceInfoService.this, "last_home_device_update_app_time", System.currentTimeMillis());
                            } else {
                                if (16 == onlineUpdateStatusOutputEntityModel.getUpdateState() && !QueryMbbDeviceInfoService.this.upgradeRequested) {
                                    QueryMbbDeviceInfoService.this.requestOnlineUpgrade();
                                }
                                needQueryAgain = true;
                            }
                        } else {
                            // A response of any other model type counts as still pending and is
                            // polled again.
                            needQueryAgain = true;
                        }
                        if (needQueryAgain && QueryMbbDeviceInfoService.this.isWifiConnected) {
                            QueryMbbDeviceInfoService.this.handler.postDelayed(QueryMbbDeviceInfoService.this.checkUpdateRunnable, 3000L);
                        }
                    }
                });
                return;
            }
        } else if (!DeviceCapabilityManager.isHomeUpgradeEnabled()) {
            return;
        }
        EntityApiFactory.getProxyForDeviceType().getOnlineUpdateStatusList("all", new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Starts true so that a failed, null or unexpected response keeps polling while
                // Wi-Fi is connected.
                boolean needQueryAgain = true;
                if (baseEntityModel != null && baseEntityModel.errorCode == 0 && (baseEntityModel instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                    HiLinkOnlineUpdateStatusOutputEntityModel hiLinkOnlineUpdateStatusOutputEntityModel = (HiLinkOnlineUpdateStatusOutputEntityModel) baseEntityModel;
                    List<Integer> stateList = new ArrayList<>(5);
                    for (OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel : hiLinkOnlineUpdateStatusOutputEntityModel.getOnlineUpgradeList()) {
                        // Only entries whose support flag is nonzero add their state; the other
                        // entries are ignored entirely.
                        if (onlineUpdateStatusOutputEntityModel.getIsSupportOnlineUpg() != 0) {
                            stateList.add(Integer.valueOf(onlineUpdateStatusOutputEntityModel.getUpdateState()));
                        }
                    }
                    stateList.toString();
                    // Example: states [18, 19] contain no 16 but do contain 19, so polling
                    // continues and nothing is recorded. States [18, 7] stop the polling, set
                    // updated to true and store the time. An empty list stops the polling and sets
                    // updated to false.
                    if (stateList.contains(16)) {
                        if (!QueryMbbDeviceInfoService.this.upgradeRequested) {
                            QueryMbbDeviceInfoService.this.requestOnlineUpgrade();
                        }
                        needQueryAgain = true;
                    } else {
                        needQueryAgain = stateList.contains(19);
                    }
                    if (!needQueryAgain) {
                        if (stateList.contains(18)) {
                            DeviceCapabilityManager.setHomeDeviceUpdated(true);
                        } else {
                            DeviceCapabilityManager.setHomeDeviceUpdated(false);
                        }
                        SharedPrefsHelper.putLong(QueryMbbDeviceInfoService.this, "last_home_device_update_app_time", System.currentTimeMillis());
                    }
                }
                if (needQueryAgain && QueryMbbDeviceInfoService.this.isWifiConnected) {
                    QueryMbbDeviceInfoService.this.handler.postDelayed(QueryMbbDeviceInfoService.this.checkUpdateRunnable, 3000L);
                }
            }
        });
    }

    /**
     * 下发在线升级请求。
     */
    private void requestOnlineUpgrade() {
        // Update action 1 is sent in every case; only the device id varies.
        OnlineUpgInputEntityModel onlineUpgInputEntityModel = new OnlineUpgInputEntityModel();
        onlineUpgInputEntityModel.setUpdateAction(1);
        if (DeviceTypeUtils.isHomeDevice()) {
            // Prefers the capability from the cached device-info model and falls back to the
            // global capability. If neither supports one-button upgrade, the device id stays
            // unset. Devices that are not home devices always target "all".
            BaseEntityModel cachedEntity = EntityCache.getCachedEntity("device-info");
            GlobalModuleSwitchEntityModel capFromDevice = null;
            DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = cachedEntity instanceof DeviceInfoResponseEntityModel ? (DeviceInfoResponseEntityModel) cachedEntity : null;
            if (deviceInfoResponseEntityModel != null) {
                capFromDevice = deviceInfoResponseEntityModel.getCapFromDevice();
            }
            if (capFromDevice == null) {
                capFromDevice = DeviceCapabilityManager.getGlobalCap();
            }
            if (capFromDevice != null && capFromDevice.isSupportOneButtonUpgrate()) {
                onlineUpgInputEntityModel.setDeviceId("all");
            }
        } else {
            onlineUpgInputEntityModel.setDeviceId("all");
        }
        EntityApiFactory.getProxyForDeviceType().startOnlineUpgrade(onlineUpgInputEntityModel, new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Only a successful response sets the flag, so a failed request is sent again from
                // the next poll that reports state 16.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    QueryMbbDeviceInfoService.this.upgradeRequested = true;
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so clients can only start this service.
        return null;
    }
}
