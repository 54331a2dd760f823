/*
 * Runs as a started Android service that checks for device firmware versions, checks packages that
 * are already downloaded, starts downloads and pulls change logs, for routers (device type "001")
 * and for all other devices. Each start intent goes from onStartCommand to handleIntent, which
 * picks a worker method by action. Router checks run on background tasks that read a locally
 * cached profile. Other devices are handled through HilinkUpgrade or CommControl queries. Results
 * come back to the nested handler subclasses, which turn them into
 * "ACTION_DEVICE_UPGRADE_STATUS_WRAPPER" broadcasts carrying state, result and content. The
 * upgrade helpers, the two shared callbacks and mContext are set up in onCreate, and the later
 * paths depend on them.
 */
package com.huawei.smarthome.homeservice.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import cafebabe.AppContextHolder;
import cafebabe.BroadcastUtils;
import cafebabe.ChangeLogPullHandler;
import cafebabe.CommControl;
import cafebabe.CommonUtils3;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DownloadMessageHandler;
import cafebabe.Logger;
import cafebabe.NewVersionMessageHandler;
import cafebabe.ClassResolver;
import cafebabe.ThreadUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.home.ProfileAutoUpdateEntityModel;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.selfupgrade.device.HilinkUpgrade;
import com.huawei.smarthome.homeservice.manager.selfupgrade.device.RouterUpgrade;
import com.huawei.smarthome.homeservice.model.DevChangeLogInfo;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * 设备升级处理服务
 *
 */
public class UpgradeDeviceService extends Service
{
    private static final String TAG = UpgradeDeviceService.class.getSimpleName();

    /**
     * Created once in onCreate and shared by every download and manual-check path. They stay null
     * when onCreate stops early for the region.
     */
    private DownloadCallback mDownloadCallback;
    private CheckVersionCallback mCheckCallback;
    private HilinkUpgrade mHilinkUpgrade;
    private RouterUpgrade mRouterUpgrade;
    /**
     * Application context set in onCreate. Both broadcastManualCheckState overloads send through
     * it, so any status broadcast depends on onCreate having finished.
     */
    private Context mContext;

    /**
     * Registered in onCreate for the single action "action_stop_device_upgrade_service". Receiving
     * it makes the service stop itself, and onDestroy then unregisters it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (action == null) {
                return;
            }

            Logger.printLog(true, TAG, " ---- onReceive(): action = ", action);
            if ("action_stop_device_upgrade_service".equals(action)) {
                stopSelf();
            }
        }
    };

    /**
     * Turns version-check results for the shared mCheckCallback into broadcasts with state 1.
     * Result 2 is sent for an available version, 1 for a failed check and 9 for any other status,
     * and the version info is serialized as JSON content.
     */
    static class CheckVersionCallback extends NewVersionMessageHandler
    {
        private CheckVersionCallback(UpgradeDeviceService newVersionService) {
            super(newVersionService);
        }

        @Override
        public void onNewVersionAvailable(Object object, DevNewVersionInfo newVersionInfo) {
            // The handler hands back the object it was built with, cast to the service. It may be
            // null, and broadcastManualCheckState reads service.mContext, so the null check has to
            // come first.
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- handleCheckSuccess() service is null.");
                return;
            }

            int checkResult = 2;
            broadcastManualCheckState(newVersionService, 1,
                checkResult, JSON.toJSONString(newVersionInfo));
        }

        @Override
        public void onVersionStatusOther(Object object, DevNewVersionInfo newVersionInfo) {
            // Delegates to the static helper, which does its own null check, so no check is needed
            // here.
            broadcastUnknownVersion((UpgradeDeviceService) object, newVersionInfo);
        }

        @Override
        public void onVersionCheckFailed(Object object, DevNewVersionInfo newVersionInfo, int errCode) {
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- handleCheckFailed() service is null.");
                return;
            }

            int checkResult = 1;
            broadcastManualCheckState(newVersionService, 1,
                checkResult, JSON.toJSONString(newVersionInfo));
        }

        /**
         * Static so checkVersionManual and checkVersionDevice can report an offline device with
         * result 9 without going through a handler. There the info carries only the device id.
         */
        public static void broadcastUnknownVersion(UpgradeDeviceService newVersionService,
            DevNewVersionInfo newVersionInfo) {
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- handleCheckUnknow() service is null.");
                return;
            }

            int checkResult = 9;
            broadcastManualCheckState(newVersionService, 1,
                checkResult, JSON.toJSONString(newVersionInfo));
        }
    }

    /**
     * Reports download progress and outcome for mDownloadCallback. Progress goes out as state 4
     * with the percentage in the result slot, and the final outcome as state 5 with the device
     * name as content.
     */
    static class DownloadCallback extends DownloadMessageHandler
    {
        private DownloadCallback(UpgradeDeviceService newVersionService) {
            super(newVersionService);
        }

        @Override
        public void onDownloadProgress(Object object, String deviceName, int downloadProgress) {
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- doInDownloadProgress() service is null.");
                return;
            }

            int curState = 4;
            // Here the result extra carries the raw progress value rather than a status code. For
            // example, progress 40 for device "X" is sent as state 4, result 40, content "X".
            broadcastManualCheckState(newVersionService, curState, downloadProgress, deviceName);
        }

        @Override
        public void onDownloadSuccess(Object object, String deviceName) {
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            Logger.printLog(true, TAG, "-- doDownloadSuccess() ");
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- doDownloadSuccess() service is null.");
                return;
            }

            // State 5 with result 6 marks a finished download. The failure path below uses state 5
            // with result 5.
            int curState = 5;
            int result = 6;
            broadcastManualCheckState(newVersionService, curState, result, deviceName);
        }

        @Override
        public void onDownloadFailed(Object object, String deviceName, int errorCode) {
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            Logger.printLog(true, TAG, "-- doDownloadFailed() reCode = ", errorCode);
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- doDownloadFailed() service is null.");
                return;
            }

            int curState = 5;
            int result = 5;
            // Uses the five-argument overload so that the error code is added as an extra
            // "errorCode" next to state 5 and result 5.
            broadcastManualCheckState(newVersionService, curState, result, deviceName, errorCode);
        }
    }

    /**
     * Sends the same state 1 broadcasts with the same result codes (2, 9, 1) as
     * CheckVersionCallback. A fresh instance is created for each router task in
     * autoCheckNewVersionRouter instead of sharing mCheckCallback.
     */
    static class AutoCheckCallback extends NewVersionMessageHandler
    {
        private AutoCheckCallback(UpgradeDeviceService newVersionService) {
            super(newVersionService);
        }

        @Override
        public void onNewVersionAvailable(Object object, DevNewVersionInfo info) {
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- handleCheckSuccess() service is null.");
                return;
            }

            int checkResult = 2;
            broadcastManualCheckState(newVersionService, 1,
                checkResult, JSON.toJSONString(info));
        }

        @Override
        public void onVersionStatusOther(Object object, DevNewVersionInfo info) {
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- handleCheckUnknow() service is null.");
                return;
            }

            int checkResult = 9;
            broadcastManualCheckState(newVersionService, 1,
                checkResult, JSON.toJSONString(info));
        }

        @Override
        public void onVersionCheckFailed(Object object, DevNewVersionInfo info, int errCode) {
            UpgradeDeviceService newVersionService = (UpgradeDeviceService) object;
            if (newVersionService == null) {
                Logger.printError(true, TAG, "-- handleCheckFailed() service is null.");
                return;
            }

            int checkResult = 1;
            broadcastManualCheckState(newVersionService, 1,
                checkResult, JSON.toJSONString(info));
        }
    }

    /**
     * Reports change-log pulls as state 2. Success sends result 4 with the change-log info as
     * JSON, and failure sends result 3 with only the device name as content.
     */
    static class ChangeLogCallback extends ChangeLogPullHandler
    {
        private ChangeLogCallback(UpgradeDeviceService service) {
            super(service);
        }

        @Override
        public void onPullSuccess(Object object, DevChangeLogInfo info) {
            UpgradeDeviceService service = (UpgradeDeviceService) object;
            if (service == null) {
                Logger.printError(true, TAG, "-- pullChangeLogSuccess() service is null.");
                return;
            }
            int curState = 2;
            int result = 4;
            String content = JSON.toJSONString(info);
            broadcastManualCheckState(service, curState, result, content);
        }

        @Override
        public void onPullFailure(Object object, String deviceName) {
            UpgradeDeviceService service = (UpgradeDeviceService) object;
            if (service == null) {
                Logger.printError(true, TAG, "-- pullChangeLogFailed() service is null.");
                return;
            }
            int curState = 2;
            int result = 3;
            String content = deviceName;
            broadcastManualCheckState(service, curState, result, content);
        }
    }

    /**
     * Returning null means binding is refused. The service is driven only through startService
     * intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Logger.printLog(true, TAG, "not support bindService to start service!");
        return null;
    }

    /**
     * Checks the region first, then builds the helpers and callbacks that the later intent
     * handling reads, and finally registers the stop receiver on the application context.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        String region = CustCommUtil.getRegion();
        // Continues only when the region is a substring of "ZH". For example, "ZH" goes on, while
        // "EU" calls stopSelf and returns before any field is assigned, which leaves the helpers
        // and callbacks null.
        if (TextUtils.isEmpty("ZH") || !"ZH".contains(region)) {
            stopSelf();
            return;
        }
        Logger.printLog(true, TAG, "onCreate() ------");
        mContext = getApplicationContext();
        mHilinkUpgrade = new HilinkUpgrade(this);
        mRouterUpgrade = new RouterUpgrade(this);
        // Both callbacks get this service as their target. That target is the object the handler
        // methods above cast back to UpgradeDeviceService.
        mCheckCallback = new CheckVersionCallback(this);
        mDownloadCallback = new DownloadCallback(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_stop_device_upgrade_service");
        BroadcastUtils.registerReceiver(AppContextHolder.getAppContext(), mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        if (mBroadcastReceiver != null) {
            BroadcastUtils.unregisterReceiver(AppContextHolder.getAppContext(),
                mBroadcastReceiver);
            // Cleared after unregistering so a second onDestroy does not unregister again.
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return Service.START_NOT_STICKY;
    }

    /**
     * Background job for a router version check. It holds the service only weakly, so a queued
     * task does not keep the service reachable. If the service is gone by the time it runs, it
     * logs and does nothing.
     */
    static class NewVersionTask implements Runnable
    {
        WeakReference<UpgradeDeviceService> mWeakReference;
        DeviceUpgradeItem mItem;
        NewVersionMessageHandler<?> mCallback;

        private NewVersionTask(UpgradeDeviceService service, DeviceUpgradeItem item,
            NewVersionMessageHandler<?> callback) {
            mWeakReference = new WeakReference<>(service);
            mItem = item;
            mCallback = callback;
        }

        /**
         * 根据本地缓存的路由器升级信息检查新版本.
         *
         * @param upgradeItem 设备项
         * @param callback 结果回调
         */
        private static void checkNewVersionFromLocal(DeviceUpgradeItem upgradeItem, Handler callback) {
            // Derives the check result only from cached profile data and posts one Message to the
            // handler. The what and arg1 values encode the outcome, and arg2 is -1 on every path.
            Logger.printLog(true, RouterUpgrade.TAG, "checkNewVersionFromLocal() --");
            if (callback == null || upgradeItem == null) {
                Logger.printLog(true, RouterUpgrade.TAG, "checkNewVersionFromLocal params error");
                return;
            }
            // This fresh info holds only the item's ids. It is the message payload when no usable
            // cached profile exists.
            DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
            devNewVersionInfo.deviceId = upgradeItem.getDeviceId();
            devNewVersionInfo.gatewayId = upgradeItem.getGatewayId();
            ProfileAutoUpdateEntityModel model = DeviceUpgradeHelper.getLocalProfileUpgradeStatus();
            DevNewVersionInfo localVersionInfo = model != null ? DeviceUpgradeHelper.switch2DevNewVersionInfo(model) : null;
            // The cached profile is used only if it belongs to the gateway stored under
            // "current_gateway_id". Otherwise the message is what 2, arg1 2, carrying the id-only
            // info.
            String curGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
            if (localVersionInfo == null || !TextUtils.equals(localVersionInfo.gatewayId, curGatewayId)) {
                Logger.printLog(true, RouterUpgrade.TAG, "curGatewayId = ",
                    invokeFuzzyMethod("fuzzyData", curGatewayId));
                callback.obtainMessage(2, 2, -1, devNewVersionInfo).sendToTarget();
                return;
            }
            // Even a current cached profile is rejected when the item belongs to another gateway.
            // The message is again (2, 2), but it carries the cached info.
            if (!TextUtils.equals(localVersionInfo.gatewayId, upgradeItem.getGatewayId())) {
                Logger.printLog(true, RouterUpgrade.TAG, "not local router",
                    invokeFuzzyMethod("fuzzyData", upgradeItem.getGatewayId()));
                callback.obtainMessage(2, 2, -1, localVersionInfo).sendToTarget();
                return;
            }
            if (localVersionInfo == null || callback == null) {
                Logger.printError(true, RouterUpgrade.TAG, "checkLocalRouteVersion param error");
                return;
            }
            // Any network type above zero counts as connected. For example, cache gateway A,
            // current gateway A, item gateway A, hasNewVersion true and type 1 give what 0, arg1
            // 0.
            boolean hasNetwork = DataBaseApi.getNetworkType() > 0;
            if (localVersionInfo.hasNewVersion && hasNetwork) {
                Logger.printLog(true, RouterUpgrade.TAG, "has new version");
                callback.obtainMessage(0, 0, -1, localVersionInfo).sendToTarget();
                return;
            }
            // Connected with no new version in the cache gives what 0, arg1 1. Without a
            // connection, whatever the cache says, the result falls through to (2, 2).
            if (hasNetwork) {
                Logger.printLog(true, RouterUpgrade.TAG, "no new version");
                callback.obtainMessage(0, 1, -1, localVersionInfo).sendToTarget();
                return;
            }
            Logger.printLog(true, RouterUpgrade.TAG, "no new version or no networkType ");
            callback.obtainMessage(2, 2, -1, localVersionInfo).sendToTarget();
        }

        @Override
        public void run() {
            // Resolves the weak reference once and uses that local copy for the rest of run, so
            // the service cannot be collected partway through.
            UpgradeDeviceService service = mWeakReference.get();
            if (service != null && mItem != null) {
                String deviceType = mItem.getDeviceType();
                if (deviceType == null) {
                    return;
                }
                // Only router items ("001") are checked here. Any other type ends the task without
                // sending a message, so its callback gets no result.
                switch (deviceType) {
                    case "001":
                        new RouterUpgrade(service);
                        checkNewVersionFromLocal(mItem, mCallback);
                        break;
                    default:
                        break;
                }
            } else {
                Logger.printError(true, TAG,
                        "NewVersionTask --> run(): return with service == null or mItem == null");
            }
        }
    }

    /**
     * Holds the service weakly, like NewVersionTask, together with the item and a
     * ChangeLogCallback. When the service or item is missing, run only logs.
     */
    static class FetchChangeLogTask implements Runnable
    {
        WeakReference<UpgradeDeviceService> mWeakReference;
        DeviceUpgradeItem mItem;
        ChangeLogPullHandler<?> mCallback;

        private FetchChangeLogTask(UpgradeDeviceService service, DeviceUpgradeItem item,
            ChangeLogPullHandler<?> callback) {
            mWeakReference = new WeakReference<>(service);
            mItem = item;
            mCallback = callback;
        }

        @Override
        public void run() {
            UpgradeDeviceService service = mWeakReference.get();
            if (service != null && mItem != null) {
                switch (mItem.getDeviceType()) {
                    case "001":
                        new RouterUpgrade(service);
                        break;
                    default:
                        break;
                }
            } else {
                Logger.printError(true, TAG,
                        "FetchChangeLogTask --> run(): return with service == null or mItem = null.");
            }
        }
    }

    /**
     * Routes a start intent by its action. Change-log and download actions read a single
     * parcelable item under "EXTRA_UPGRADE_DEVICE_ITEM". Every other action reads a list of items
     * from a bundle.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            Logger.printError(true, TAG, "handleIntent(): return with intent == null");
            return;
        }

        String action = intent.getAction();
        Logger.printLog(true, TAG, "handleIntent: action = ", action);
        if ("action_pull_device_change_log".equals(action)) {
            DeviceUpgradeItem deviceUpgradeItem = intent.getParcelableExtra(
                "EXTRA_UPGRADE_DEVICE_ITEM");
            if (deviceUpgradeItem == null) {
                // 未获取到升级设备项，直接返回
                return;
            }
            fetchChangeLog(deviceUpgradeItem);
        } else if ("action_download_device_new_version".equals(action)) {
            DeviceUpgradeItem deviceUpgradeItem = intent.getParcelableExtra(
                "EXTRA_UPGRADE_DEVICE_ITEM");
            if (deviceUpgradeItem == null) {
                // 未获取到升级设备项，直接返回
                return;
            }
            downloadNewVersion(deviceUpgradeItem);
        } else {
            try {
                // The list sits inside a bundle extra "EXTRA_UPGRADE_DEVICE_LIST" under the key
                // "KEY_UPGRADE_DEVICE_LIST". A missing bundle leaves the list null.
                Bundle bundle = intent.getBundleExtra("EXTRA_UPGRADE_DEVICE_LIST");
                List<DeviceUpgradeItem> upgradeDeviceList = null;
                if (bundle != null) {
                    upgradeDeviceList = bundle.getParcelableArrayList(
                            "KEY_UPGRADE_DEVICE_LIST");
                }
                // A null action, or a null or empty list, ends handling with only a log line, so
                // no worker method ever sees an empty list from this path.
                if (intent == null || action == null || upgradeDeviceList == null
                        || upgradeDeviceList.isEmpty()) {
                    Logger.printLog(true, TAG, "handleAction: ", action,
                            " leave with deviceList is empty !");
                    return;
                }
                switch (action) {
                    case "action_device_auto_check_new_version":
                        autoCheckNewVersion(upgradeDeviceList);
                        break;
                    case "action_check_new_version_device_all":
                        // The extra defaults to false. True selects checkVersionManual and false
                        // selects checkVersionDevice in checkNewVersion.
                        boolean autoCheck
                            = intent.getBooleanExtra("EXTRA_UPGRADE_CHECK_VERSION_MANUEL", false);
                        checkNewVersion(upgradeDeviceList, autoCheck);
                        break;
                    case "action_check_new_version_device_all_downloaded":
                        downloadedCheckNewVersion(upgradeDeviceList);
                        break;
                    case "action_device_auto_check_new_version_router":
                        if (upgradeDeviceList != null) {
                            autoCheckNewVersionRouter(upgradeDeviceList);
                        }
                        break;
                    default:
                        //do nothing: none
                }
            } catch (IndexOutOfBoundsException e) {
                // An IndexOutOfBoundsException raised while reading the list or running a worker
                // is logged and swallowed, so onStartCommand still returns normally.
                Logger.printError(true, TAG, "get Array exception");
            }
        }
    }

    /**
     * 自动检查路由器是否有新版本.
     *
     * @param deviceList 设备列表
     */
    private void autoCheckNewVersionRouter(List<DeviceUpgradeItem> deviceList) {
        // A null list becomes an empty one, so the loop does nothing and only the flag update
        // below can run.
        List<DeviceUpgradeItem> deviceItemList = deviceList == null ? CommonUtils3.newArrayList() : deviceList;
        Logger.printLog(true, TAG, "autoCheckNewVersionRouter() enter ------ ");
        // The flag is read once, before the loop, and here it is only logged. Router tasks are
        // queued whether or not it is already set.
        boolean isAlreadyCheckDevice = DeviceUpgradeHelper.isRouterAlreadyCheckUpdateToday();
        for (DeviceUpgradeItem upgradeItem : deviceItemList) {
            // A null entry returns from the whole method. Later items are skipped and the flag is
            // not set on this call.
            if (upgradeItem == null) {
                Logger.printError(true, TAG, "autoCheckNewVersionRouter DevUpgradeItem is null.");
                return;
            }
            String deviceType = upgradeItem.getDeviceType();
            Logger.printLog(true, TAG, "autoCheckNewVersionRouter() deviceType = ", deviceType,
                ", isAlreadyCheckRouter = ", isAlreadyCheckDevice);
            switch (deviceType) {
                case "001":
                    // Each router item gets its own background task and a new AutoCheckCallback.
                    // Results arrive later on the handler, after this method has returned.
                    ThreadUtils.execute(new NewVersionTask(this, upgradeItem, new AutoCheckCallback(this)));
                    break;
                default:
            }
        }
        // Set only if it was clear at entry, so repeated calls do not write the flag again.
        if (!isAlreadyCheckDevice) {
            DeviceUpgradeHelper.setRouterAlreadyCheckUpdateToday();
        }
    }

    /**
     * 自动检查非路由器设备是否有新版本.
     *
     * @param deviceList 设备列表
     */
    private void autoCheckNewVersion(List<DeviceUpgradeItem> deviceList) {
        List<DeviceUpgradeItem> deviceItemList = deviceList == null ? CommonUtils3.newArrayList() : deviceList;
        Logger.printLog(true, TAG, "autoCheckNewVersion() enter ------ IS_HI_SPEAKER = ", false);
        // Read once before the loop. Once set, later calls check no non-router device until the
        // helper clears the flag.
        boolean isAlreadyCheckDevice = DeviceUpgradeHelper.isDeviceAlreadyCheckUpdateToday();
        for (DeviceUpgradeItem upgradeItem : deviceItemList) {
            if (upgradeItem == null) {
                Logger.printError(true, TAG, "autoCheckNewVersion DevUpgradeItem is null.");
                // A null entry ends the method early, skipping the remaining items and the flag
                // update at the end.
                return;
            }
            String deviceType = upgradeItem.getDeviceType();
            Logger.printLog(true, TAG, "autoCheckNewVersion() deviceType = ", deviceType,
                ", isAlreadyCheckDevice = ", isAlreadyCheckDevice);
            switch (deviceType) {
                case "001":
                    // 自动升级路由器不需要静默拉包 预下载逻辑
                    Logger.printLog(true, TAG, "autoCheckNewVersion() DeviceType.ROUTER -> do nothing");
                    break;
                default:
                    // 当天自动升级静默下载检查仅执行一次，不区分设备
                    if (upgradeItem == null) {
                        Logger.printError(true, TAG, "DevUpgradeItem is null.");
                        break;
                    }
                    // Example: two non-router items with the flag clear at entry are both checked
                    // and the flag is then set. A second call then finds it set and checks
                    // neither.
                    if (!isAlreadyCheckDevice) {
                        HilinkUpgrade.checkVersion(upgradeItem);
                    }
                    break;
            }
        }
        // 当天仅需要检查一次
        if (!isAlreadyCheckDevice) {
            DeviceUpgradeHelper.setDeviceAlreadyCheckUpdateToday();
        }
    }

    /**
     * 检查已下载的新版本.
     *
     * @param deviceList 设备列表
     */
    private void downloadedCheckNewVersion(List<DeviceUpgradeItem> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            Logger.printError(true, TAG, "downloadedCheckNewVersion list is null or isEmpty.");
            return;
        }
        Logger.printLog(true, TAG, "downloadedCheckNewVersion() enter ------ count = ",
            deviceList.size(), ", IS_HI_SPEAKER = ", false);
        // Null entries are skipped with continue, unlike the auto-check loops, so one bad entry
        // does not stop the rest.
        for (DeviceUpgradeItem devItem : deviceList) {
            if (devItem == null) {
                Logger.printError(true, TAG, "downloadedCheckNewVersion():DevUpgradeItem is null.");
                continue;
            }

            String deviceType = devItem.getDeviceType();
            switch (deviceType) {
                case "001":
                    Logger.printLog(true, TAG, "DownloadedNewVersionTask: ------> DEVICE_TYPE_ROUTER");
                    // Router items are checked against the downloaded profile, and their results
                    // arrive through the shared mDownloadCallback.
                    RouterUpgrade.checkDownloadedProfile(devItem, mDownloadCallback);
                    break;

                default:
                    Logger.printLog(true, TAG, "DownloadedNewVersionTask: ------> DEVICE_TYPE_default !");
                    if (devItem == null || mHilinkUpgrade == null) {
                        Logger.printError(true, HilinkUpgrade.TAG, "downloadedCheckNewVersion devUpgradeItem is null");
                        break;
                    }
                    Logger.printLog(true, HilinkUpgrade.TAG, "downloadedCheckNewVersion() --");
                    String currentHomeId = DataBaseApi.getCurrentHomeId();
                    // Other devices are queried under the current home id. The reply goes to an
                    // inner DownloadedCheckCallback bound to mHilinkUpgrade, which holds the item
                    // and mDownloadCallback.
                    CommControl.getInstance().queryDeviceUpgradeInfo(true, currentHomeId, devItem.getDeviceId(),
                        mHilinkUpgrade.new DownloadedCheckCallback(devItem, mDownloadCallback, (byte) 0), 3);
                    break;
            }
        }
    }

    /**
     * The flag picks the path: true runs checkVersionManual on the calling thread, false runs
     * checkVersionDevice.
     */
    private void checkNewVersion(List<DeviceUpgradeItem> upgradeDeviceList, boolean isCheckManual) {
        if (upgradeDeviceList == null || upgradeDeviceList.isEmpty()) {
            Logger.printError(true, TAG, "checkNewVersion list is null or empty .");
            return;
        }
        Logger.printLog(true, TAG, "checkNewVersion() enter ------ count = ",
            upgradeDeviceList.size(), ", isCheckManual = ", isCheckManual,
            ", IS_HI_SPEAKER = ", false);
        if (isCheckManual) {
            checkVersionManual(upgradeDeviceList);
        } else {
            checkVersionDevice(upgradeDeviceList);
        }
    }

    /**
     * All work here is started on the calling thread. Router items go to
     * RouterUpgrade.checkProfile and other online items to HilinkUpgrade.checkVersion.
     */
    private void checkVersionManual(List<DeviceUpgradeItem> upgradeDeviceList) {
        if (upgradeDeviceList == null || upgradeDeviceList.isEmpty()) {
            Logger.printError(true, TAG, "checkVersionManual list is null or empty .");
            return;
        }
        for (DeviceUpgradeItem item : upgradeDeviceList) {
            if (item == null) {
                Logger.printError(true, TAG, "checkVersionManual():DevUpgradeItem is null.");
                continue;
            }
            if (item.isOnline()) {
                String deviceType = item.getDeviceType();
                if ("001".equals(deviceType)) {
                    Logger.printLog(true, TAG, "checkNewVersion(): ------> ROUTER !");
                    RouterUpgrade.checkProfile(item);
                } else {
                    Logger.printLog(true, TAG, "checkNewVersion(): ------> DEVICE_TYPE_default !");
                    HilinkUpgrade.checkVersion(item);
                }
            } else {
                // An offline item is not queried at all. It is reported right away as result 9,
                // with an info object that carries only its device id.
                Logger.printError(true, TAG, "checkNewVersion() offline item");
                DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
                devNewVersionInfo.deviceId = item.getDeviceId();
                CheckVersionCallback.broadcastUnknownVersion(this, devNewVersionInfo);
            }
        }
    }

    /**
     * Offline items get the same immediate result 9 as in the manual path. Online routers are
     * checked from the local cache on a background task with mCheckCallback, and other online
     * devices are queried through the cloud path.
     */
    private void checkVersionDevice(List<DeviceUpgradeItem> upgradeDeviceList) {
        if (upgradeDeviceList == null || upgradeDeviceList.isEmpty()) {
            Logger.printError(true, TAG, "checkNewVersion list is null or empty .");
            return;
        }
        Logger.printLog(true, TAG, "checkNewVersion() enter ------ count = ",
            upgradeDeviceList.size(), ", IS_HI_SPEAKER = ", false);
        for (DeviceUpgradeItem upgradeItem : upgradeDeviceList) {
            if (upgradeItem == null) {
                Logger.printError(true, TAG, "checkNewVersion():DevUpgradeItem is null.");
                continue;
            }
            if (!upgradeItem.isOnline()) {
                // Hilink 设备仅在线时，才会发起强检查
                DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
                devNewVersionInfo.deviceId = upgradeItem.getDeviceId();
                CheckVersionCallback.broadcastUnknownVersion(this, devNewVersionInfo);
            } else {
                String deviceType = upgradeItem.getDeviceType();
                if ("001".equals(deviceType)) {
                    ThreadUtils.execute(new NewVersionTask(this, upgradeItem, mCheckCallback));
                } else {
                    checkHilinkNewVersion(upgradeItem);
                }
            }
        }
    }

    /**
     * 向云端查询 HiLink 设备的新版本.
     *
     * @param upgradeItem 设备项
     */
    private void checkHilinkNewVersion(DeviceUpgradeItem upgradeItem) {
        // mHilinkUpgrade is null when onCreate stopped early for the region, and in that case
        // nothing is queried or reported.
        if (upgradeItem == null || mHilinkUpgrade == null) {
            Logger.printError(true, HilinkUpgrade.TAG, "checkNewVersion error item is null ");
            return;
        }
        String deviceId = upgradeItem.getDeviceId();
        String serviceId = upgradeItem.getServiceId();
        String gatewayId = upgradeItem.getGatewayId();
        boolean isOnline = upgradeItem.isOnline();
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Ids are passed through invokeFuzzyMethod before they are logged. A failure inside that
        // call propagates out of this method.
        Logger.printInfo(true, HilinkUpgrade.TAG, "deviceType=", upgradeItem.getDeviceType(),
            " serviceId = ", invokeFuzzyMethod("fuzzyHalfData", serviceId), "isOnline=", isOnline);
        Logger.printLog(true, HilinkUpgrade.TAG, "deviceId=", invokeFuzzyMethod("fuzzyData", deviceId),
            " homeId=", invokeFuzzyMethod("fuzzyData", currentHomeId),
            "gatewayId = ", invokeFuzzyMethod("fuzzyData", gatewayId));
        DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
        devNewVersionInfo.deviceId = upgradeItem.getDeviceId();
        // The query needs a device id, a service id and the online flag. It sends the gateway,
        // home, device and service ids as parameters, and the reply reaches mCheckCallback through
        // an inner CheckVersionCallback of mHilinkUpgrade.
        if (deviceId != null && serviceId != null && isOnline) {
            Map<String, String> params = CommControl.createQueryMap();
            params.put("gatewayId", gatewayId);
            params.put("homeId", currentHomeId);
            params.put("deviceId", deviceId);
            params.put("serviceId", serviceId);
            HilinkUpgrade.CheckVersionCallback response =
                mHilinkUpgrade.new CheckVersionCallback(devNewVersionInfo, mCheckCallback, (byte) 0);
            CommControl.getInstance().queryNewVersion(true, params, response, 3);
        } else {
            Logger.printError(true, HilinkUpgrade.TAG,
                "checkNewVersion() -- offline || null = deviceId || null = serviceId ");
            // When a requirement is missing, the id-only info is passed straight to
            // HilinkUpgrade.sendResult with mCheckCallback instead of being queried.
            HilinkUpgrade.sendResult(devNewVersionInfo, mCheckCallback);
        }
    }

    /**
     * 下载设备固件.
     *
     * @param upgradeItem 设备项
     */
    private void downloadNewVersion(DeviceUpgradeItem upgradeItem) {
        // The mRouterUpgrade check guards both branches, so non-router downloads are also skipped
        // when onCreate did not finish.
        if (upgradeItem == null || mRouterUpgrade == null) {
            Logger.printError(true, TAG, "DevUpgradeIte is null.");
            return;
        }
        Logger.printLog(true, TAG, "downloadNewVersion() enter ------ item = ",
            upgradeItem.getDeviceName());
        switch (upgradeItem.getDeviceType()) {
            case "001":
                Logger.printLog(true, RouterUpgrade.TAG, "downloadFile() --");
                // The router download is queried under the "profile" key and reports progress and
                // result through mDownloadCallback.
                CommControl.getProfileUpdateInfo(new RouterUpgrade.DownloadProfileCallback(mRouterUpgrade,
                    upgradeItem, mDownloadCallback, (byte) 0), "profile");
                break;
            default:
                // Non-router devices get only a download command. No progress is routed through
                // mDownloadCallback on this branch.
                HilinkUpgrade.sendUpgradeDownloadCommand(upgradeItem);
                break;
        }
    }

    private void fetchChangeLog(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            Logger.printError(true, TAG, "fetchChangeLog DevUpgradeItem is null.");
            return;
        }
        Logger.printLog(true, TAG, "fetchChangeLog() enter ------ item = ",
            upgradeItem.getDeviceName());
        // The pull runs on a background task with a new ChangeLogCallback for each request.
        ThreadUtils.execute(new FetchChangeLogTask(this, upgradeItem, new ChangeLogCallback(this)));
    }

    /**
     * Sends status to receivers registered at runtime. State names the operation, result holds a
     * code or progress, and content holds JSON or a device name.
     */
    private static void broadcastManualCheckState(UpgradeDeviceService service, int state, int result,
        String content) {
        Logger.printLog(true, TAG, "broadcastManualCheckState(): state = ", state, ", result = ", result);
        Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        // FLAG_RECEIVER_REPLACE_PENDING lets a newer broadcast replace a pending one that matches
        // the same intent filter, and extras are ignored when matching. Fast progress updates can
        // therefore collapse into the latest one.
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY | Intent.FLAG_RECEIVER_REPLACE_PENDING);
        intent.putExtra("state", state);
        intent.putExtra("result", result);
        intent.putExtra("content", content);
        BroadcastUtils.sendBroadcast(service.mContext, intent);
    }

    /**
     * Same as the four-argument version, with an extra "errorCode" added. Only the
     * download-failure path uses it.
     */
    private static void broadcastManualCheckState(UpgradeDeviceService service, int state, int result,
        String content, int errorCode) {
        Logger.printLog(true, TAG, "broadcastManualCheckState(): state = ", state, ", result = ", result);
        Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY | Intent.FLAG_RECEIVER_REPLACE_PENDING);
        intent.putExtra("state", state);
        intent.putExtra("result", result);
        intent.putExtra("content", content);
        intent.putExtra("errorCode", errorCode);
        BroadcastUtils.sendBroadcast(service.mContext, intent);
    }

    /**
     * 通过反射调用模糊化方法处理日志中的数据，异常原样抛出.
     */
    private static Object invokeFuzzyMethod(String methodName, String data) {
        try {
            // Looks up a public method with the given name that takes one String and invokes it
            // with a null receiver, so it has to be static. Its return value is handed back as is.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod(methodName, String.class).invoke(null, data);
        } catch (Throwable e) {
            // An InvocationTargetException is unwrapped to the exception the invoked method threw.
            // Other failures, such as a missing method, are rethrown unchanged.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
