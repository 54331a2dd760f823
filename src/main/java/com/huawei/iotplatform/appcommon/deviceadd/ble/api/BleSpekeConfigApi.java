/*
 * Static entry points run one BLE device-configuration session: connecting, sending speke exchange
 * data, sending network config with a cipher, requesting a speak pin and preparing registration
 * data. connectDevice copies the scan result into the shared BleConfigManager and
 * SecureChannelManager singletons. It then sets up the BleManager2 held by the channel manager and
 * starts a BleConnection, reused from or added to its controller cache. Each send wraps its
 * payload in a SendRequest sent through SecureChannelManager, with a response handler built around
 * BleConfigManager and the caller's callback. The speke and config sends also re-arm timeout
 * messages on that manager's handler, and the config send cancels the speke timeout.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.api;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cafebabe.AppConfig2;
import cafebabe.AppLog2;
import cafebabe.BleControllerCache;
import cafebabe.BleConfigManager;
import cafebabe.BleManager2;
import cafebabe.ConfigResponseHandler;
import cafebabe.ConnectResultHandler;
import cafebabe.DeviceConfigListener;
import cafebabe.LanguageHelper;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil2;
import cafebabe.NetConfigManager;
import cafebabe.ScanConfig;
import cafebabe.SecureChannelManager;
import cafebabe.SendRequest;
import cafebabe.SpeakPinResponseHandler;
import cafebabe.SpekeResponseHandler;
import cafebabe.StatusCallback;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleBaseConnection;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleConnection;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static methods; the private constructor prevents instances.
 */
public class BleSpekeConfigApi {
    static final String TAG = BleSpekeConfigApi.class.getSimpleName();

    private BleSpekeConfigApi() {
    }

    /**
     * Logs and returns when either input is null. Otherwise the outcome arrives later through a
     * ConnectResultHandler built around the config manager, since the method returns nothing.
     */
    public static void connectDevice(ScanConfig scanConfig, DeviceConfigListener listener) {
        if (scanConfig == null || listener == null) {
            AppLog2.warn(TAG, "connect device error, inputs is null.");
            return;
        }
        AppLog2.info(TAG, "connect device.");
        // Copies only tag, label and address into a fresh ScanConfig, so the shared managers hold
        // their own instance rather than the caller's object.
        ScanConfig bleDevice = new ScanConfig();
        bleDevice.tag = scanConfig.tag;
        bleDevice.label = scanConfig.label;
        bleDevice.address = scanConfig.address;

        BleConfigManager configManager = BleConfigManager.getInstance();
        if (listener == null) {
            AppLog2.warn(BleConfigManager.TAG, "connect device error, inputs is null.");
            return;
        }
        // Stores the listener and device on the singleton, replacing whatever an earlier session
        // left there.
        configManager.callback = listener;
        configManager.device = bleDevice;

        SecureChannelManager channelManager = SecureChannelManager.getInstance();
        ConnectResultHandler connectCallback = new ConnectResultHandler(configManager);
        channelManager.deviceInfo = bleDevice;
        channelManager.listener = connectCallback;
        // Resets the connected flag before a new connection attempt starts.
        channelManager.connected = false;
        LogUtil2.info(true, SecureChannelManager.TAG, "start connectOverseaSpeakerDevice");
        BleManager2 bleManager = channelManager.sender;
        ScanConfig targetDevice = channelManager.deviceInfo;
        SecureChannelManager.GattCallback gattCallback = channelManager.gattCallback;
        LogUtil2.info(true, BleManager2.TAG, "connectOverseaSpeakerDevice in");
        if (targetDevice == null) {
            LogUtil2.error(true, BleManager2.TAG, "connectOverseaSpeakerDevice, input is null.");
            return;
        }
        // A further copy for BleManager2, with the tag upper-cased under Locale.ENGLISH so the
        // result does not depend on the user's locale; an empty tag is left unset.
        bleManager.device = new ScanConfig();
        String deviceTag = targetDevice.tag;
        if (!TextUtils.isEmpty(deviceTag)) {
            bleManager.device.tag = deviceTag.toUpperCase(Locale.ENGLISH);
        }
        bleManager.device.address = targetDevice.address;
        bleManager.device.label = targetDevice.label;

        // set up the bluetooth adapter, controller cache and connect parameters
        Context context = AppConfig2.getContext();
        // Adapter setup only logs on failure and falls through to the checks below, which stop the
        // connect if no controller cache has been created.
        if (context == null) {
            LogUtil2.error(true, BleManager2.TAG, "context is null");
        } else if (BleManager2.isBleSupported(context)) {
            Object systemService = context.getSystemService("bluetooth");
            BluetoothManager manager = null;
            if (systemService instanceof BluetoothManager) {
                manager = (BluetoothManager) systemService;
            }
            if (manager == null) {
                LogUtil2.error(true, BleManager2.TAG, "bluetoothManager is null");
            } else {
                bleManager.adapter = manager.getAdapter();
                if (bleManager.adapter == null) {
                    LogUtil2.error(true, BleManager2.TAG, "mBluetoothAdapter is null");
                } else {
                    // The cache and net config are created once and kept across calls, so later
                    // connects reuse the existing values.
                    if (bleManager.multiGattController == null) {
                        bleManager.multiGattController = new BleControllerCache();
                    }
                    LogUtil2.info(true, BleManager2.TAG, "initNetConfig");
                    // Default settings: reconnect count 1, connect overtime 10000 and reconnect
                    // interval 1000.
                    if (bleManager.netConfig == null) {
                        bleManager.netConfig = new BleNetConfig();
                        bleManager.netConfig.setReconnectCount(1);
                        bleManager.netConfig.setConnectOvertime(10000);
                        bleManager.netConfig.setReconnectInterval(1000);
                    }
                }
            }
        } else {
            LogUtil2.warn(true, BleManager2.TAG, "not Support Ble");
        }

        ScanConfig connectDevice = bleManager.device;
        // A missing controller cache (no context, no BLE support or no adapter so far) ends the
        // connect without starting a connection.
        if (bleManager.multiGattController == null) {
            LogUtil2.error(true, BleManager2.TAG, "ble gatt is empty");
            return;
        }
        if (connectDevice == null) {
            LogUtil2.error(true, BleManager2.TAG, "ble device is null");
            return;
        }
        bleManager.device = connectDevice;

        // reuse a cached controller for the device or register a new one
        BleControllerCache controllerCache = bleManager.multiGattController;
        LogUtil2.debug(BleControllerCache.TAG, "buildConnectingOverseaBle");
        BleConnection connection;
        if (connectDevice == null) {
            connection = new BleConnection(AppConfig2.getContext());
        } else {
            // Reuses a cached controller for this device; any result that is not a BleConnection
            // is replaced by a new one.
            BleBaseConnection cachedConnection = controllerCache.getBleGattController(connectDevice);
            if (cachedConnection instanceof BleConnection) {
                LogUtil2.debug(BleControllerCache.TAG, "get the controller existed.");
                connection = (BleConnection) cachedConnection;
            } else {
                connection = new BleConnection(AppConfig2.getContext());
                if (connectDevice == null) {
                    LogUtil2.error(BleControllerCache.TAG,
                            new Object[]{"addBleGattController failed , bleDevice or controller is null."});
                } else {
                    LogUtil2.debug(BleControllerCache.TAG, "addBleGattController");
                    // The cache key is tag followed by address, e.g. tag "AB12" and address
                    // "00:11:22:33:44:55" give "AB1200:11:22:33:44:55". An existing key is never
                    // overwritten, and with a null map the new connection is used but not cached.
                    String key = new StringBuilder().append(connectDevice.tag).append(connectDevice.address).toString();
                    if (controllerCache.deviceControllers != null && !controllerCache.deviceControllers.containsKey(key)) {
                        controllerCache.deviceControllers.put(key, connection);
                    }
                }
            }
        }
        bleManager.gattController = connection;
        // Starts the connect with the channel manager's gatt callback and the net config set up
        // above.
        if (bleManager.gattController instanceof BleConnection) {
            ((BleConnection) bleManager.gattController).startConnect(connectDevice, gattCallback, bleManager.netConfig);
            return;
        }
        LogUtil2.error(true, BleManager2.TAG, "connectOverseaDevice controller is not oversea");
    }

    /**
     * Delegates the whole teardown to BleConfigManager.stop.
     */
    public static void disconnectDevice() {
        AppLog2.info(TAG, "disconnect device.");
        BleConfigManager.getInstance().stop();
    }

    /**
     * Empty data or a null callback only logs a warning. Otherwise it sends a "speke" request with
     * flag 0, and the reply goes to a SpekeResponseHandler.
     */
    public static void sendSpekeData(String spekeData, StatusCallback callback) {
        String tag;
        String errorMessage;
        if (TextUtils.isEmpty(spekeData) || callback == null)
        {
            tag = TAG;
            errorMessage = "send data error, inputs is null.";
        } else
        {
            AppLog2.info(TAG, "send speke data to device.");
            BleConfigManager configManager = BleConfigManager.getInstance();
            if (spekeData != null && callback != null) {
                SendRequest request = new SendRequest("speke", spekeData, (byte) 0);
                SecureChannelManager.getInstance().send(request, new SpekeResponseHandler(configManager, callback));
                // reschedule the response timeout message
                Handler handler = configManager.handler;
                // Removing message 1010 before posting it keeps one pending timeout, so each send
                // restarts the 15000 ms window instead of stacking timers. With a null handler no
                // timeout is armed.
                if (handler != null) {
                    handler.removeMessages(1010);
                    Handler timeoutHandler = configManager.handler;
                    timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1010), 15000L);
                }
                return;
            }
            tag = BleConfigManager.TAG;
            errorMessage = "send speke data error, inputs is null.";
        }
        AppLog2.warn(tag, errorMessage);
    }

    /**
     * Empty data, a null cipher or a null callback only logs. Otherwise it sends a "netCfg"
     * request with flag 1 and a ConfigResponseHandler.
     */
    public static void sendConfigData(String configData, Object serviceCipher, StatusCallback callback) {
        String tag;
        if (TextUtils.isEmpty(configData) || serviceCipher == null || callback == null)
        {
            tag = TAG;
        } else
        {
            AppLog2.info(TAG, "send config data to device.");
            BleConfigManager configManager = BleConfigManager.getInstance();
            if (configData != null && serviceCipher != null && callback != null) {
                SendRequest request = new SendRequest("netCfg", configData, (byte) 1);
                SecureChannelManager channelManager = SecureChannelManager.getInstance();
                LogUtil2.info(true, SecureChannelManager.TAG, "setNetConfigServiceCipher");
                // The cipher is stored on the channel manager before send is called.
                channelManager.spekeCipher = serviceCipher;
                channelManager.send(request, new ConfigResponseHandler(configManager, callback));
                // replace the pending timeout message with the config timeout
                Handler handler = configManager.handler;
                // Clears both pending 1010 and 1009, then arms only 1009 after 5000 ms. A speke
                // timeout still pending from sendSpekeData therefore no longer fires once config
                // data goes out.
                if (handler != null) {
                    handler.removeMessages(1010);
                    configManager.handler.removeMessages(1009);
                    Handler timeoutHandler = configManager.handler;
                    timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1009), 5000L);
                }
                return;
            }
            tag = BleConfigManager.TAG;
        }
        AppLog2.warn(tag, "send config data error, inputs is null.");
    }

    /**
     * Sends the current language and locale as JSON in a "speakPin" request with flag 0. Unlike
     * the other sends, it arms no timeout.
     */
    public static void sendSpeakPin(StatusCallback callback) {
        AppLog2.info(TAG, "send speak pin to device.");
        if (callback == null) {
            AppLog2.warn(TAG, "callback is null.");
            return;
        }
        BleConfigManager configManager = BleConfigManager.getInstance();
        if (callback == null) {
            AppLog2.warn(BleConfigManager.TAG, "callback is null.");
            return;
        }
        JSONObject object = new JSONObject();
        String currentLanguage = LanguageHelper.getCurrentLanguage();
        try {
            object.put("language", currentLanguage);
            object.put("locale", LocaleUtil.getLocale(AppConfig2.getContext()));
        } catch (JSONException e) {
            AppLog2.error(BleConfigManager.TAG, "create speak pin cmd exception.");
        }
        AppLog2.info(BleConfigManager.TAG, new StringBuilder("send speak:").append(object.toString()).toString());
        SendRequest request = new SendRequest("speakPin", object.toString(), (byte) 0);
        SecureChannelManager.getInstance().send(request, new SpeakPinResponseHandler(configManager, callback));
    }

    /**
     * Returns without action on null inputs. Otherwise it passes info and device to
     * NetConfigManager.prepare inside a BleSpekeRegisterPrepareCallback, so results come back
     * through that callback and are not returned.
     */
    public static void getBleRegisterData(ScanConfig device, BleConfigInfo info) {
        AppLog2.info(TAG, "get ble register date.");
        if (device == null || info == null) {
            return;
        }
        NetConfigManager.Holder.INSTANCE.prepare(new BleSpekeRegisterPrepareCallback(info, device));
    }
}
