/*
 * Static entry points for BLE network provisioning and device reporting. Except stopBleNetConfig,
 * each waits for SdkConfigManager.init to complete and then works on shared singletons.
 * initNetConfig prepares the BluetoothManager2 singleton's adapter, device manager and connection
 * timeouts, or points the HTTP clients at commercial URLs when BLE is unsupported.
 * setBleDeviceConfigInfo stores validated provision info on that singleton. startBleDeviceConfig
 * combines both to connect a per-device BleGattController, so it expects the other two calls
 * first. reportLocation and reportDeviceInfo hand work to a location handler thread and a
 * background task.
 */
package cafebabe;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.smarthome.deviceadd.ble.gatt.BleGattBaseController;
import com.huawei.smarthome.deviceadd.ble.gatt.BleGattController;

import java.lang.ref.WeakReference;

/**
 * Holds no state of its own besides TAG; the state these methods share lives in the
 * BluetoothManager2, ContextHolder, HttpClientManager2, DeviceLocationHelper and
 * DeviceIdRepository singletons.
 */
public class BleNetConfigHelper {
    private static final String TAG = BleNetConfigHelper.class.getSimpleName();

    private BleNetConfigHelper() {
    }

    /**
     * An empty url or a null app context ends the callback after a warning. Otherwise the path
     * depends on whether BLE is supported, and mode is passed only to UrlUpdateTask on the BLE
     * path.
     */
    public static void initNetConfig(final String url, final int mode) {
        SdkConfigManager.getInstance().init(new CompletionCallback2() {
            @Override // cafebabe.CompletionCallback2
            public final void onComplete() {
                Logger2.info(BleNetConfigHelper.TAG, "checkSdkConfig success");
                BluetoothManager2 sInstance = BluetoothManager2.getInstance();
                Context appContext = AppContextHolder.getAppContext();
                String str = url;
                int i = mode;
                Logger2.info(BluetoothManager2.TAG, "init");
                if (TextUtils.isEmpty(str)) {
                    Logger2.warn(BluetoothManager2.TAG, "url is null");
                } else if (appContext == null) {
                    Logger2.warn(BluetoothManager2.TAG, "context is null");
                } else {
                    ContextHolder contextHolder = ContextHolder.InstanceHolder.getInstance();
                    if (appContext != null) {
                        contextHolder.contextRef = new WeakReference<>(appContext);
                    }
                    Context applicationContext = appContext.getApplicationContext();
                    // i2 works as a flag: it becomes 1 only when the application context and
                    // package manager exist, the API level is at least 18 (JELLY_BEAN_MR2) and the
                    // bluetooth_le feature is present.
                    int i2 = 0;
                    if (applicationContext != null) {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (packageManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && packageManager.hasSystemFeature("android.hardware.bluetooth_le")) {
                            i2 = 1;
                        }
                    }
                    if (i2 != 0) {
                        // If the service is missing or not a BluetoothManager, init stops here,
                        // after the context has been stored but before the adapter and device
                        // manager are set.
                        Object systemService = appContext.getSystemService("bluetooth");
                        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                        if (bluetoothManager == null) {
                            Logger2.warn(BluetoothManager2.TAG, "bluetoothManager is null");
                            return;
                        }
                        sInstance.mBluetoothAdapter = bluetoothManager.getAdapter();
                        // Every successful init replaces mBleDeviceManager, so controllers registered in
                        // the earlier manager are no longer reachable through sInstance.
                        sInstance.mBleDeviceManager = new BleDeviceManager();
                        // The URL update runs on a background executor, so it may still be in
                        // progress when a later startBleDeviceConfig runs.
                        BackgroundExecutor.execute(new UrlUpdateTask(sInstance, i, url));
                        Logger2.debug("initNetConfig");
                        // The timeout object is created only once and survives later inits; its
                        // values 1, 10000 and 2000 reach every BleGattController.connect call
                        // through mConnectionManager.
                        if (sInstance.mConnectionManager == null) {
                            sInstance.mConnectionManager = new TimeoutParams();
                            TimeoutParams timeoutParams = sInstance.mConnectionManager;
                            timeoutParams.first = 1;
                            timeoutParams.third = 10000;
                            timeoutParams.fourth = 2000;
                        }
                    } else {
                        Logger2.warn(BluetoothManager2.TAG, "not Support Ble");
                        // On this path mBleDeviceManager is left as it was, so without an earlier BLE
                        // init startBleDeviceConfig logs "ble gatt is empty" and returns.
                        // The commercial urls, the same default UrlUpdateTask falls back to.
                        HttpClientManager2.getInstance().pendingUrl = ServerConfigManager.getConfig().iotUrl;
                        HttpClientManager2.getInstance().mCloudUrl = ServerConfigManager.getConfig().iomCommercialUrl;
                        HttpClientManager2.getInstance().pendingIotUrl = ServerConfigManager.getConfig().vosUrlCommercialApp;
                        HttpClientManager2.getInstance().pendingBaiduUrl = ServerConfigManager.getConfig().vosUrlCommercialDevice;
                        // Called after all four pending URLs are set, so the clients are rebuilt
                        // with the complete set.
                        HttpClientManager2.getInstance().refreshClients();
                    }
                }
            }
        });
    }

    /**
     * With a null listener nothing is stored or reported. Valid info replaces mGattManager and
     * reports true; invalid info reports false and keeps the previously stored info.
     */
    public static void setBleDeviceConfigInfo(final ProvisionInfo provisionInfo, final ToggleListener toggleListener) {
        SdkConfigManager.getInstance().init(new CompletionCallback2() {
            @Override // cafebabe.CompletionCallback2
            public final void onComplete() {
                // The null-listener check comes before validation, so provisionInfo is not even
                // validated when nobody can receive the result.
                if (toggleListener == null) {
                    return;
                }
                if (ProvisionValidator.validate(provisionInfo)) {
                    BluetoothManager2 sInstance = BluetoothManager2.getInstance();
                    ProvisionInfo provisionInfo2 = provisionInfo;
                    Logger2.info(BluetoothManager2.TAG, "setBleDeviceConfigInfo");
                    if (provisionInfo2 != null) {
                        sInstance.mGattManager = provisionInfo2;
                    } else {
                        Logger2.info(BluetoothManager2.TAG, "OnBleDeviceConfigInfoCallback is null");
                    }
                    toggleListener.onToggled(true);
                    return;
                }
                toggleListener.onToggled(false);
            }
        });
    }

    /**
     * Needs mBleDeviceManager from initNetConfig; otherwise it returns without calling the listener.
     * Uses the provision info from the last valid setBleDeviceConfigInfo, which is null if that
     * never succeeded.
     */
    public static void startBleDeviceConfig(final DeviceInfo5 deviceInfo5, final UpdateListener updateListener) {
        SdkConfigManager.getInstance().init(new CompletionCallback2() {
            @Override // cafebabe.CompletionCallback2
            public final void onComplete() {
                BluetoothManager2 sInstance = BluetoothManager2.getInstance();
                DeviceInfo5 deviceInfo52 = deviceInfo5;
                UpdateListener updateListener2 = updateListener;
                Logger2.info(BluetoothManager2.TAG, "startBleDeviceConfig");
                if (deviceInfo52 != null) {
                    // isInit takes the device's connected flag before the device manager is
                    // checked, so it changes even when the call then stops with "ble gatt is
                    // empty".
                    sInstance.isInit = deviceInfo52.connected;
                    Logger2.debug("do nothing");
                    // The provision info is read once here; a later setBleDeviceConfigInfo does
                    // not change what this connection uses.
                    ProvisionInfo provisionInfo = sInstance.mGattManager;
                    Logger2.info(BluetoothManager2.TAG, "startBleNetConfig");
                    if (sInstance.mBleDeviceManager == null) {
                        Logger2.error(BluetoothManager2.TAG, "ble gatt is empty");
                        return;
                    } else if (deviceInfo52 == null) {
                        Logger2.error(BluetoothManager2.TAG, "ble device is null");
                        return;
                    } else {
                        BleDeviceManager bleDeviceManager = sInstance.mBleDeviceManager;
                        Logger2.debug("buildConnectingBle");
                        BleGattController bleGattController;
                        if (deviceInfo52 == null) {
                            bleGattController = new BleGattController(AppContextHolder.getAppContext());
                        } else {
                            // Reuse a controller already registered for this device's mac and serial number
                            BleGattBaseController existingController = null;
                            if (deviceInfo52 == null) {
                                Logger2.warn(BleDeviceManager.TAG, "getBleGattController fail.");
                            } else {
                                // The key is the mac followed directly by the serial number, so
                                // mac "AA:BB" and sn "12" give "AA:BB12"; a null field becomes the
                                // text "null" through string concatenation.
                                String key = deviceInfo52.mMac + deviceInfo52.mSn;
                                if (bleDeviceManager.gattControllers != null && bleDeviceManager.gattControllers.containsKey(key)) {
                                    existingController = bleDeviceManager.gattControllers.get(key);
                                }
                            }
                            // A stored controller that is not a BleGattController is not reused; a
                            // new one is built, but the put below is skipped because the key is
                            // already present, so the new one is not tracked in the map.
                            if (existingController instanceof BleGattController) {
                                Logger2.debug("get the controller existed.");
                                bleGattController = (BleGattController) existingController;
                            } else {
                                bleGattController = new BleGattController(AppContextHolder.getAppContext());
                                if (deviceInfo52 == null) {
                                    Logger2.error(BleDeviceManager.TAG, "addBleGattController failed , bleDevice or controller is null.");
                                } else {
                                    Logger2.debug("addBleGattController");
                                    String mac = deviceInfo52.mMac;
                                    String str3 = deviceInfo52.mSn;
                                    String str4 = mac + str3;
                                    // If gattControllers is null, the new controller still
                                    // connects but is never added to the map, so later calls for
                                    // the same device build another one.
                                    if (bleDeviceManager.gattControllers != null && !bleDeviceManager.gattControllers.containsKey(str4)) {
                                        bleDeviceManager.gattControllers.put(str4, bleGattController);
                                    }
                                }
                            }
                        }
                        if (bleGattController != null) {
                            // provisionInfo can be null here when no valid setBleDeviceConfigInfo
                            // has run; the listener gets no call on any earlier return in this
                            // method.
                            bleGattController.connect(deviceInfo52, provisionInfo, updateListener2, sInstance.mConnectionManager);
                            return;
                        }
                        return;
                    }
                }
                // Reached only when deviceInfo5 is null.
                Logger2.error(BluetoothManager2.TAG, "BleDevice is null");
            }
        });
    }

    /**
     * Runs at once without waiting for SDK init; a null device or missing mBleDeviceManager only logs a
     * warning.
     */
    public static void stopBleNetConfig(DeviceInfo5 deviceInfo5) {
        // Nothing here creates state, so calling it before initNetConfig only logs the warning.
        BluetoothManager2 sInstance = BluetoothManager2.getInstance();
        Logger2.info(BluetoothManager2.TAG, "stopBleNetConfig");
        if (deviceInfo5 == null || sInstance.mBleDeviceManager == null) {
            Logger2.warn(BluetoothManager2.TAG, "BleDevice or MultipleBleGattController is null");
        } else {
            sInstance.mBleDeviceManager.removeBleGattController(deviceInfo5);
        }
    }

    /**
     * A null errorCallback makes the call do nothing. The device id is read again on each call,
     * and an empty id stops the call before the callback is stored.
     */
    public static void reportLocation(final ErrorCallback errorCallback) {
        Logger2.debug("reportLoacation");
        SdkConfigManager.getInstance().init(new CompletionCallback2() {
            @Override // cafebabe.CompletionCallback2
            public final void onComplete() {
                DeviceLocationHelper instance = DeviceLocationHelper.getInstance();
                if (errorCallback != null) {
                    instance.deviceId = DeviceIdRepository.getInstance().deviceId;
                    if (TextUtils.isEmpty(instance.deviceId)) {
                        Logger2.warn(DeviceLocationHelper.TAG, "send fail, device id is null.");
                        return;
                    }
                    instance.errorCallback = errorCallback;
                    // The handler thread is created once, on the first call with a device id, and
                    // is reused afterwards.
                    if (instance.handler == null) {
                        instance.mHandlerThread = new HandlerThread("locationData");
                        instance.mHandlerThread.start();
                        instance.handler = new DeviceLocationHelper.LocationHandler(DeviceLocationHelper.getInstance(), instance.mHandlerThread.getLooper());
                    }
                    // Removing each message before sending it leaves at most one pending of each
                    // kind from these calls: 1001 right away and 1002 after 8000 ms. A repeated
                    // call within 8000 ms therefore restarts the 1002 delay instead of queuing a
                    // second one.
                    instance.handler.removeMessages(1001);
                    instance.handler.sendEmptyMessage(1001);
                    instance.handler.removeMessages(1002);
                    instance.handler.sendEmptyMessageDelayed(1002, 8000L);
                }
            }
        });
    }

    /**
     * No argument is checked here; str and resultCallback7 go unchanged to a DeviceInfoTask run on
     * the background executor.
     */
    public static void reportDeviceInfo(final String str, final ResultCallback7 resultCallback7) {
        SdkConfigManager.getInstance().init(new CompletionCallback2() {
            @Override // cafebabe.CompletionCallback2
            public final void onComplete() {
                DeviceIdRepository deviceIdRepository = DeviceIdRepository.getInstance();
                BackgroundExecutor.execute(new DeviceIdRepository.DeviceInfoTask(deviceIdRepository, str, resultCallback7));
            }
        });
    }
}
