/*
 * Sets up and drives BLE device configuration from static calls, storing state in the
 * AccountConfig, ServerConfig and LocationService singletons. Every method except
 * stopBleDeviceConfig defers its work to NetConfigManager's runWhenReady and acts only when that
 * callback reports true. init fills AccountConfig's adapter, controller registry and net config
 * and chooses ServerConfig endpoints. setBleDeviceConfigInfo stores the config info.
 * startBleDeviceConfig then reads these fields to find or build a BleConfigConnector for the
 * device and connect it. init must get past its BLE checks first, or start finds no registry and
 * returns after logging.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.api;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;

import cafebabe.AppConfig;
import cafebabe.AppLog;
import cafebabe.AppLog2;
import cafebabe.AccountConfig;
import cafebabe.BleGattControllerRegistry;
import cafebabe.BooleanCallback;
import cafebabe.ConfigUrlProvider;
import cafebabe.DeviceConfigListener;
import cafebabe.DeviceIdRepository;
import cafebabe.ErrorMessageCallback;
import cafebabe.LocationService;
import cafebabe.NetConfigManager;
import cafebabe.ScanConfig;
import cafebabe.ServerConfig;
import cafebabe.SuccessCallback;
import cafebabe.ResultCallback7;
import cafebabe.TextCallback;
import cafebabe.ThreadUtil;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.ParamsCheckUtil;
import com.huawei.iotplatform.appcommon.deviceadd.bleconfig.BleConfigConnector;
import com.huawei.iotplatform.appcommon.deviceadd.bleconfig.BleConnectHandler;

import java.util.AbstractMap;

/**
 * Static entry points for BLE device configuration. They hand work to the shared
 * AccountConfig, ServerConfig and LocationService singletons.
 */
public class BleConfigApi {
    /**
     * Only reportLocationInfoToCloud logs under this tag; the other methods log under
     * AccountConfig.TAG or BleGattControllerRegistry.TAG.
     */
    private static final String TAG = "BleConfigApi";

    /**
     * Private so the class is used only through its static methods.
     */
    private BleConfigApi() {
    }

    /**
     * str selects the cloud endpoint and i selects the service endpoint: 0 picks the local pair, 2
     * the alt pair, and any other value the fallback pair. For example, i = 1 gives fallbackDomain
     * and fallbackPath.
     */
    public static void init(final Application application, final String str, final int i) {
        NetConfigManager.Holder.INSTANCE.runWhenReady(new SuccessCallback() {
            @Override // cafebabe.SuccessCallback
            public void onSuccess(boolean z) {
                // When the readiness callback reports false nothing is set and no error is logged,
                // so later start calls find no registry.
                if (z) {
                    AccountConfig instance = AccountConfig.getInstance();
                    Context context = AppConfig.getContext();
                    AppLog.info(AccountConfig.TAG, "init");
                    // An empty url returns before any state is touched, leaving ServerConfig as it
                    // was and the registry null.
                    if (TextUtils.isEmpty(str)) {
                        AppLog.warn(AccountConfig.TAG, "url is null");
                        return;
                    }
                    boolean z2 = false;
                    if (context == null) {
                        AppLog.warn(AccountConfig.TAG, "context is null");
                        return;
                    }
                    // z2 stays false, and BLE counts as unsupported, when the application context
                    // is null, the SDK is below JELLY_BEAN_MR2 or the package manager is null.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && packageManager != null) {
                            z2 = packageManager.hasSystemFeature("android.hardware.bluetooth_le");
                        }
                    }
                    // Without BLE the commercial cloud and alt service pairs are still applied. No
                    // adapter or registry is stored, so startBleDeviceConfig later logs "ble gatt
                    // is empty" and returns.
                    if (!z2) {
                        AppLog.warn(AccountConfig.TAG, "not Support Ble");
                        ServerConfig instance2 = ServerConfig.getInstance();
                        instance2.cloudDomain = ConfigUrlProvider.getConfigUrl().commercialDomain;
                        instance2.cloudPath = ConfigUrlProvider.getConfigUrl().commercialPath;
                        instance2.serviceDomain = ConfigUrlProvider.getConfigUrl().altDomain;
                        instance2.servicePath = ConfigUrlProvider.getConfigUrl().altPath;
                        instance2.apply();
                        return;
                    }
                    BluetoothManager bluetoothManager = null;
                    // "bluetooth" is the Context.BLUETOOTH_SERVICE name. The instanceof test also
                    // turns a null service into the null-manager return below.
                    Object systemService = context.getSystemService("bluetooth");
                    if (systemService instanceof BluetoothManager) {
                        bluetoothManager = (BluetoothManager) systemService;
                    }
                    if (bluetoothManager == null) {
                        AppLog.warn(AccountConfig.TAG, "bluetoothManager is null");
                        return;
                    }
                    instance.bluetoothAdapter = bluetoothManager.getAdapter();
                    // Each init that gets this far replaces the registry, so any controllers
                    // cached by earlier start calls are dropped.
                    instance.gattControllerRegistry = new BleGattControllerRegistry();
                    // The url must equal one of the known urls exactly. Any other non-empty value,
                    // such as one with a trailing slash, falls through to the commercial pair.
                    if (str.equals(ConfigUrlProvider.getConfigUrl().commercialUrl)) {
                        ServerConfig instance3 = ServerConfig.getInstance();
                        instance3.cloudDomain = ConfigUrlProvider.getConfigUrl().commercialDomain;
                        instance3.cloudPath = ConfigUrlProvider.getConfigUrl().commercialPath;
                    } else if (str.equals(ConfigUrlProvider.getConfigUrl().testUrl)) {
                        ServerConfig instance4 = ServerConfig.getInstance();
                        instance4.cloudDomain = ConfigUrlProvider.getConfigUrl().testDomain;
                        instance4.cloudPath = ConfigUrlProvider.getConfigUrl().testPath;
                    } else if (str.equals(ConfigUrlProvider.getConfigUrl().devUrl)) {
                        ServerConfig instance5 = ServerConfig.getInstance();
                        instance5.cloudDomain = ConfigUrlProvider.getConfigUrl().devDomain;
                        instance5.cloudPath = ConfigUrlProvider.getConfigUrl().devPath;
                    } else if (str.equals(ConfigUrlProvider.getConfigUrl().preUrl)) {
                        ServerConfig instance6 = ServerConfig.getInstance();
                        instance6.cloudDomain = ConfigUrlProvider.getConfigUrl().preDomain;
                        instance6.cloudPath = ConfigUrlProvider.getConfigUrl().prePath;
                    } else {
                        AppLog.info(AccountConfig.TAG, "url is invalid,use default commercial url");
                        ServerConfig instance7 = ServerConfig.getInstance();
                        instance7.cloudDomain = ConfigUrlProvider.getConfigUrl().commercialDomain;
                        instance7.cloudPath = ConfigUrlProvider.getConfigUrl().commercialPath;
                    }
                    if (i == 0) {
                        ServerConfig instance8 = ServerConfig.getInstance();
                        instance8.serviceDomain = ConfigUrlProvider.getConfigUrl().localDomain;
                        instance8.servicePath = ConfigUrlProvider.getConfigUrl().localPath;
                    } else if (i == 2) {
                        ServerConfig instance9 = ServerConfig.getInstance();
                        instance9.serviceDomain = ConfigUrlProvider.getConfigUrl().altDomain;
                        instance9.servicePath = ConfigUrlProvider.getConfigUrl().altPath;
                    } else {
                        ServerConfig instance10 = ServerConfig.getInstance();
                        instance10.serviceDomain = ConfigUrlProvider.getConfigUrl().fallbackDomain;
                        instance10.servicePath = ConfigUrlProvider.getConfigUrl().fallbackPath;
                    }
                    // apply runs only after both the cloud pair and the service pair are written.
                    ServerConfig.getInstance().apply();
                    AppLog.debug(AccountConfig.TAG, "initNetConfig");
                    // The defaults are made only once: 1 reconnect, connect overtime 10000 and
                    // reconnect interval 2000. A repeated init keeps an existing netConfig and its
                    // values.
                    if (instance.netConfig == null) {
                        instance.netConfig = new BleNetConfig();
                        instance.netConfig.setReconnectCount(1);
                        instance.netConfig.setConnectOvertime(10000);
                        instance.netConfig.setReconnectInterval(2000);
                    }
                }
            }
        });
    }

    /**
     * With a null callback nothing is stored, even for valid info. Otherwise ParamsCheckUtil
     * decides the result: on a pass the info is stored (unless null) and true is reported, and on
     * a fail false is reported and the stored info is kept.
     */
    public static void setBleDeviceConfigInfo(final BleConfigInfo bleConfigInfo, final BooleanCallback booleanCallback) {
        NetConfigManager.Holder.INSTANCE.runWhenReady(new SuccessCallback() {
            @Override // cafebabe.SuccessCallback
            public void onSuccess(boolean z) {
                if (z && booleanCallback != null) {
                    if (ParamsCheckUtil.checkDeviceNetConfigInfo(bleConfigInfo)) {
                        AccountConfig instance = AccountConfig.getInstance();
                        AppLog.info(AccountConfig.TAG, "setBleDeviceConfigInfo");
                        if (bleConfigInfo != null) {
                            // This overwrites any earlier info. startBleDeviceConfig reads the
                            // field when it runs, so info set after a start does not reach that
                            // connection.
                            instance.configInfo = bleConfigInfo;
                        } else {
                            AppLog.info(AccountConfig.TAG, "OnBleDeviceConfigInfoCallback is null");
                        }
                        booleanCallback.onChanged(true);
                        return;
                    }
                    booleanCallback.onChanged(false);
                }
            }
        });
    }

    /**
     * The listener gets nothing from this method itself on the early returns (null scanConfig,
     * missing registry); only the connector's connect call is handed the listener.
     */
    public static void startBleDeviceConfig(final ScanConfig scanConfig, final DeviceConfigListener deviceConfigListener) {
        NetConfigManager.Holder.INSTANCE.runWhenReady(new SuccessCallback() {
            @Override // cafebabe.SuccessCallback
            public void onSuccess(boolean z) {
                if (z) {
                    AccountConfig instance = AccountConfig.getInstance();
                    AppLog.info(AccountConfig.TAG, "startBleDeviceConfig");
                    if (scanConfig != null) {
                        // The connecting flag is set from scanConfig.enabled before the registry
                        // check, so it changes even when no connection is made.
                        instance.connecting = scanConfig.enabled;
                        AppLog.debug(AccountConfig.TAG, "do nothing");
                        // configInfo and netConfig are read from AccountConfig at this moment.
                        // They are null if setBleDeviceConfigInfo or the net-config step of init
                        // has not run, and are passed to connect as they are.
                        BleConfigInfo bleConfigInfo = instance.configInfo;
                        AppLog.info(AccountConfig.TAG, "startBleNetConfig");
                        BleGattControllerRegistry registry = instance.gattControllerRegistry;
                        if (registry == null) {
                            AppLog2.error(AccountConfig.TAG, "ble gatt is empty");
                            return;
                        }
                        if (scanConfig == null) {
                            AppLog2.error(AccountConfig.TAG, "ble device is null");
                            return;
                        }
                        AppLog.debug(BleGattControllerRegistry.TAG, "buildConnectingBle");
                        BleConfigConnector controller;
                        if (scanConfig == null) {
                            controller = new BleConfigConnector(AppConfig.getContext());
                        } else {
                            BleConnectHandler existing = null;
                            if (scanConfig == null) {
                                AppLog.warn(BleGattControllerRegistry.TAG, "getBleGattController fail.");
                            } else {
                                // Controllers are cached per device key
                                String key = new StringBuilder().append(scanConfig.tag)
                                        .append(scanConfig.address).toString();
                                // The cache key is tag and address joined with nothing between
                                // them, e.g. "AA" + "01" gives "AA01". "A" + "A01" gives the same
                                // key, and a null part is appended as the text "null".
                                AbstractMap<String, BleConnectHandler> controllerMap = registry.gattControllers;
                                // A controller is reused only when the map already holds this
                                // exact key. Another device, or the same address with a different
                                // tag, gets its own entry.
                                if (controllerMap != null && controllerMap.containsKey(key)) {
                                    existing = registry.gattControllers.get(key);
                                }
                            }
                            // A cached controller of any other BleConnectHandler type is not
                            // reused. The new controller is then not stored either, because the
                            // key is already taken, so the map keeps the old entry and each such
                            // call builds a fresh controller.
                            if (existing instanceof BleConfigConnector) {
                                // Reusing the cached connector means a second start for the same
                                // device calls connect again on the same object.
                                AppLog.debug(BleGattControllerRegistry.TAG, "get the controller existed.");
                                controller = (BleConfigConnector) existing;
                            } else {
                                // The connector is built with the context from AppConfig, not with
                                // an argument of this method.
                                controller = new BleConfigConnector(AppConfig.getContext());
                                if (scanConfig != null) {
                                    AppLog.debug(BleGattControllerRegistry.TAG, "addBleGattController");
                                    String key = new StringBuilder().append(scanConfig.tag)
                                            .append(scanConfig.address).toString();
                                    AbstractMap<String, BleConnectHandler> controllerMap = registry.gattControllers;
                                    // Storing only when the key is absent keeps the first
                                    // connector stored for a device.
                                    if (controllerMap != null && !controllerMap.containsKey(key)) {
                                        registry.gattControllers.put(key, controller);
                                    }
                                } else {
                                    AppLog2.error(BleGattControllerRegistry.TAG,
                                            "addBleGattController failed , bleDevice or controller is null.");
                                }
                            }
                        }
                        if (controller != null) {
                            // connect gets the scan config, the config info, the caller's listener
                            // and the shared net config.
                            controller.connect(scanConfig, bleConfigInfo, deviceConfigListener,
                                    instance.netConfig);
                        }
                        return;
                    }
                    AppLog2.error(AccountConfig.TAG, "BleDevice is null");
                }
            }
        });
    }

    /**
     * Unlike the other methods, this one runs at once, without waiting on runWhenReady. It leaves
     * removal, by scan config, to the registry. With a null scanConfig or no registry yet, it only
     * logs a warning.
     */
    public static void stopBleDeviceConfig(ScanConfig scanConfig) {
        AccountConfig instance = AccountConfig.getInstance();
        AppLog.info(AccountConfig.TAG, "stopBleNetConfig");
        BleGattControllerRegistry bleGattControllerRegistry = instance.gattControllerRegistry;
        if (scanConfig == null || bleGattControllerRegistry == null) {
            AppLog.warn(AccountConfig.TAG, "BleDevice or MultipleBleGattController is null");
        } else {
            bleGattControllerRegistry.removeBleGattController(scanConfig);
        }
    }

    /**
     * Only the debug log runs at once; the rest waits for the readiness callback. A null callback
     * makes the whole call do nothing.
     */
    public static void reportLocationInfoToCloud(final ErrorMessageCallback errorMessageCallback) {
        AppLog.debug(TAG, "reportLoacation");
        NetConfigManager.Holder.INSTANCE.runWhenReady(new SuccessCallback() {
            @Override // cafebabe.SuccessCallback
            public void onSuccess(boolean z) {
                if (z) {
                    LocationService locationService = LocationService.getInstance();
                    if (errorMessageCallback != null) {
                        // The device id is copied from DeviceIdRepository on every call. If it is
                        // empty the method returns without storing the callback or calling it.
                        locationService.deviceId = DeviceIdRepository.getInstance().deviceId;
                        if (TextUtils.isEmpty(locationService.deviceId)) {
                            AppLog.warn(LocationService.TAG, "send fail, device id is null.");
                            return;
                        }
                        // The callback is kept on the shared LocationService, so a later call
                        // replaces the callback of an earlier one.
                        locationService.callback = errorMessageCallback;
                        // The handler thread and its handler are created on first use and then
                        // reused. Later calls queue onto the same "locationData" looper.
                        if (locationService.handler == null) {
                            locationService.handlerThread = new HandlerThread("locationData");
                            locationService.handlerThread.start();
                            locationService.handler = new LocationService.LocationHandler(
                                    LocationService.getInstance(), locationService.handlerThread.getLooper());
                        }
                        // Removing before sending leaves at most one pending message of each code.
                        // Calling twice in a row therefore does not queue 1001 twice, and the 8000
                        // ms timer for 1002 restarts from the latest call.
                        locationService.handler.removeMessages(1001);
                        locationService.handler.sendEmptyMessage(1001);
                        locationService.handler.removeMessages(1002);
                        locationService.handler.sendEmptyMessageDelayed(1002, 8000L);
                    }
                }
            }
        });
    }

    /**
     * Nothing is looked up when the readiness callback reports false, and then textCallback is
     * never called.
     */
    public static void getSpeakerDeviceId(final String str, final TextCallback textCallback) {
        NetConfigManager.Holder.INSTANCE.runWhenReady(new SuccessCallback() {
            @Override // cafebabe.SuccessCallback
            public void onSuccess(boolean z) {
                if (z) {
                    // Runs on ThreadUtil rather than the ready callback. The str is passed on
                    // unchecked; the looked-up device id goes to the text callback (none when it is
                    // null, as the lookup drops a null callback).
                    ResultCallback7 resultCallback = textCallback == null ? null : new ResultCallback7() {
                        @Override
                        public void onResult(String deviceId) {
                            // The id is forwarded exactly as the lookup delivers it.
                            textCallback.onText(deviceId);
                        }
                    };
                    // The task gets the repository singleton, the id argument and the wrapped
                    // callback. Its result arrives on whatever thread the task calls back on.
                    ThreadUtil.execute(new DeviceIdRepository.DeviceInfoTask(DeviceIdRepository.getInstance(), str,
                        resultCallback));
                }
            }
        });
    }
}
