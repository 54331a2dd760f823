/*
 * Starts and stops device scanning, network configuration and device registration by forwarding
 * requests to the AiLifeProxy from BaseUtil2, with request data serialized to JSON by JsonUtil2. A
 * scan also schedules a router scan, starts discovery on the DeviceDiscover held by the singleton,
 * and reloads the local device id list on BleHiLinkDeviceManager before the proxy scan begins.
 * Configuration and registration go to the proxy's aiLifeService. A missing service or a
 * RemoteException is reported through the same result handler that remote results use, with code
 * -1. The stop methods tear down the matching work and return silently when no proxy is available.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;

import java.util.ArrayList;

public class DeviceAddManager {
    private static final String TAG = DeviceAddManager.class.getSimpleName();
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile DeviceAddManager instance;
    private static final Object instanceLock = new Object();
    /**
     * Discovery object shared by every scan of this instance. startDeviceScan starts it,
     * stopDeviceScan stops it, and ScanResultHandler is given it as well.
     */
    private DeviceDiscover callbackHolder;

    private DeviceAddManager() {
        this.callbackHolder = new DeviceDiscover();
    }

    public static DeviceAddManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DeviceAddManager();
                }
            }
        }
        return instance;
    }

    /**
     * Parameters map to ScanStatistics as i to scanCount, i2 to scanTime and i3 to scanType. A
     * null listener ends the call with nothing started.
     */
    public final void startDeviceScan(int i, int i2, int i3, ScanListener scanListener) {
        String str = TAG;
        Object[] objArr = new Object[1];
        objArr[0] = "startDeviceScan";
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        if (scanListener == null) {
            Logger.printLog(true, TAG, "startDeviceScan scanDeviceCallback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        // Without a proxy the listener is still told that discovery started, but no router scan,
        // discovery or proxy scan is begun.
        if (aiLifeProxy == null) {
            Logger.printLog(true, TAG, "startDeviceScan proxy is null");
            scanListener.onDiscoveryStart();
            return;
        }
        RouterScanner.scheduleRouterScan(i, scanListener);
        InboxCallback inboxCallback = new InboxCallback(scanListener);
        this.callbackHolder.startDiscover(inboxCallback);
        BleHiLinkDeviceManager instance2 = BleHiLinkDeviceManager.getInstance();
        // The previous id list is emptied in place before a new list replaces it, so any holder of
        // the old reference sees it cleared.
        if (instance2.mLocalDeviceIds != null) {
            instance2.mLocalDeviceIds.clear();
        }
        ArrayList<String> arrayList = new ArrayList<>();
        GetDeviceInfoUtils.getAllHilinkDevicesFromLocal(new BleHiLinkDeviceManager.LocalIdsCallback(arrayList));
        // The same list object given to LocalIdsCallback is stored here, so ids the callback adds
        // to it are visible through mLocalDeviceIds.
        instance2.mLocalDeviceIds = arrayList;
        ScanStatistics scanStatistics = new ScanStatistics();
        scanStatistics.scanCount = i;
        scanStatistics.scanType = i3;
        scanStatistics.scanTime = i2;
        aiLifeProxy.startDeviceScan(JsonUtil2.toJsonText(scanStatistics), new ScanResultHandler(this.callbackHolder, scanListener));
    }

    /**
     * The router scan and discovery are stopped before the proxy check, so they end even when no
     * proxy exists. str is passed to the proxy unchanged.
     */
    public final void stopDeviceScan(String str) {
        RouterScanner.cancelRouterScan();
        this.callbackHolder.stopDiscover();
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return;
        }
        aiLifeProxy.stopDeviceScan(str);
    }

    /**
     * Converts each discovery result to a list of AddDeviceInfo for the scan listener. A null
     * result is only logged.
     */
    static final class InboxCallback implements Callbacks.ResultListener {
        private ScanListener callback;

        InboxCallback(ScanListener scanListener) {
            this.callback = scanListener;
        }

        @Override
        public final void onResult(Object obj) {
            if (obj == null) {
                Logger.printLog(true, DeviceAddManager.TAG, "startGetDeviceInbox: onResult response null");
            } else if (this.callback != null) {
                this.callback.onDevicesFound(ObjectConverter.convertToList(obj, AddDeviceInfo.class));
            }
        }
    }

    /**
     * str and str2 become the SSID and password, and str3 the verification code, in the JSON sent
     * to the service. Null device info or a null callback ends the call with nothing sent.
     */
    public static void startNetworkConfig(String str, String str2, AddDeviceInfo addDeviceInfo, String str3, ScanCallback2 scanCallback2) {
        String str4 = TAG;
        Object[] objArr = new Object[1];
        objArr[0] = "startNetworkConfig";
        Logger.writeLog(str4, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str4, objArr);
        if (addDeviceInfo == null || scanCallback2 == null) {
            Logger.printLog(true, TAG, "startNetworkConfig addDeviceInfo or networkConfigCallback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.printLog(true, TAG, "startNetworkConfig proxy is null");
            // A missing proxy is reported straight to the caller's callback with an empty message,
            // bypassing NetworkConfigResultHandler.
            scanCallback2.onFailure("");
            return;
        }
        DeviceConfigInfo deviceConfigInfo = new DeviceConfigInfo();
        deviceConfigInfo.deviceCloudUrl = CloudHostUtil.getAddDeviceCloudHost(addDeviceInfo.getProductId());
        deviceConfigInfo.mSsid = str;
        deviceConfigInfo.mPassword = str2;
        deviceConfigInfo.deviceInfo = JsonUtil2.toJsonText(addDeviceInfo);
        deviceConfigInfo.mVerifyCode = str3;
        // The device PIN is read from internal storage at call time and is not passed in.
        deviceConfigInfo.mDevicePin = DataBaseApi.getInternalStorage("devicePin");
        String configJson = JsonUtil2.toJsonText(deviceConfigInfo);
        ResultCallback<String> callback = new NetworkConfigResultHandler(scanCallback2);
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logArgs = {"startNetworkConfig, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            // Local failures go through the same handler as remote results, as code -1 with
            // message "onFailure", so the caller sees a single failure path.
            callback.onResult(-1, "onFailure", "");
            return;
        }
        try {
            aiLifeService.startNetworkConfig(configJson, new StringResultCallback4(aiLifeProxy, callback));
        } catch (RemoteException unused) {
            Object[] logArgs = {"startNetworkConfig RemoteException exception"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            callback.onResult(-1, "onFailure", "");
        }
    }

    /**
     * Does nothing when no proxy exists. A missing service or a RemoteException is only logged,
     * and no caller is notified.
     */
    public static void stopNetworkConfig() {
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return;
        }
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logArgs = {"stopNetworkConfig, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            return;
        }
        try {
            aiLifeService.stopNetworkConfig();
        } catch (RemoteException unused) {
            Object[] logArgs = {"stopNetworkConfig RemoteException exception"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
        }
    }

    /**
     * z is stored as mRouterHomeCenterSkipPin. The PIN and cloud host are filled in the same way
     * as for network configuration.
     */
    public static void startDeviceRegister(AddDeviceInfo addDeviceInfo, boolean z, ScanStateListener scanStateListener) {
        String str = TAG;
        Object[] objArr = new Object[1];
        objArr[0] = "startDeviceRegister";
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        if (addDeviceInfo == null || scanStateListener == null) {
            Logger.printLog(true, TAG, "startDeviceRegister addDeviceInfo or deviceRegisterCallback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.printLog(true, TAG, "startDeviceRegister proxy is null");
            // As with network configuration, a missing proxy goes straight to the listener instead
            // of through DeviceRegisterResultHandler.
            scanStateListener.onFailure("");
            return;
        }
        DeviceConfig deviceConfig = new DeviceConfig();
        deviceConfig.mAddDeviceInfo = JsonUtil2.toJsonText(addDeviceInfo);
        deviceConfig.mRouterHomeCenterSkipPin = z;
        deviceConfig.mDevicePin = DataBaseApi.getInternalStorage("devicePin");
        deviceConfig.mDeviceCloudUrl = CloudHostUtil.getAddDeviceCloudHost(addDeviceInfo.getProductId());
        String configJson = JsonUtil2.toJsonText(deviceConfig);
        ResultCallback<String> callback = new DeviceRegisterResultHandler(scanStateListener);
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logArgs = {"startDeviceRegister, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            callback.onResult(-1, "onFailure", "");
            return;
        }
        try {
            aiLifeService.startDeviceRegister(configJson, new StringResultCallback4(aiLifeProxy, callback));
        } catch (RemoteException unused) {
            Object[] logArgs = {"startDeviceRegister RemoteException exception"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            callback.onResult(-1, "onFailure", "");
        }
    }

    /**
     * Works like stopNetworkConfig: silent when there is no proxy, and only logs a missing service
     * or a RemoteException.
     */
    public static void stopDeviceRegister() {
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return;
        }
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logArgs = {"stopDeviceRegister, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            return;
        }
        try {
            aiLifeService.stopDeviceRegister();
        } catch (RemoteException unused) {
            Object[] logArgs = {"stopDeviceRegister RemoteException exception"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
        }
    }
}
