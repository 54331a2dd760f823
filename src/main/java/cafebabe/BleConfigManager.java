/*
 * Tracks the progress of a BLE network-configuration session from the status codes the device
 * reports. handleConfigState parses a JSON body, maps its status to a progress value and notifies
 * the DeviceConfigListener. A main-looper Handler, whose messages ConfigMessageHandler2 handles,
 * turns scheduled timeouts into failures. Every terminal case, whether a final status or a
 * timeout, ends in stop(). stop() clears pending messages, drops the handler, disconnects the GATT
 * controller for the sender's device and empties the secure channel's state.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleBaseConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class BleConfigManager {
    public static final String TAG = "b";
    private static final Object lock = new Object();
    private static volatile BleConfigManager instance = null;
    public DeviceConfigListener callback;
    public ScanConfig device;
    /**
     * Built on the main looper, so timeout messages are handled on the UI thread. stop() sets this
     * to null, and after that the null checks in handleConfigState skip scheduling.
     */
    public Handler handler = new Handler(Looper.getMainLooper(),
        new ConfigMessageHandler2(this));
    /**
     * The last progress percentage, shared by the status path and the timeout path; stop() resets
     * it to 0, and it is passed to onError when a session ends.
     */
    int progress;

    private BleConfigManager() {
    }

    public static BleConfigManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BleConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the integer "status" field and returns it as a string, so {"status":103} gives "103".
     * A body that is not JSON, or that has no integer status, yields "", which handleConfigState
     * treats as an unknown state.
     */
    static String parseStatusCode(String body) {
        try {
            String status = String.valueOf(new JSONObject(body).getInt("status"));
            if (!TextUtils.isEmpty(status)) {
                return status;
            }
            AppLog2.warn(TAG, "get config state error.");
            return "";
        } catch (JSONException err) {
            AppLog2.error(TAG, "get config state exception.");
            return "";
        }
    }

    // 根据设备上报的配网状态更新进度，配网成功或失败时结束配网
    static void handleConfigState(BleConfigManager manager, String body) {
        String statusCode = parseStatusCode(body);
        AppLog2.info(TAG, "receive config state code: ".concat(String.valueOf(statusCode)));
        // parseStatusCode never returns null, so this string switch needs no null guard.
        switch (statusCode) {
            case "103": {
                manager.progress = 25;
                DeviceConfigListener startListener = manager.callback;
                if (startListener != null) {
                    startListener.onConfigStart();
                }
                AppLog2.info(TAG, " updateProgress25");
                DeviceConfigListener progressListener = manager.callback;
                if (progressListener != null) {
                    progressListener.onProgress(25);
                }
                Handler stateHandler = manager.handler;
                if (stateHandler != null) {
                    // Drops any pending 1009 message and arms a 60-second 1006 timeout. If no
                    // later status cancels that timeout, ConfigMessageHandler2 ends the session at
                    // progress 48.
                    stateHandler.removeMessages(1009);
                    Handler timeoutHandler = manager.handler;
                    timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1006), 60000L);
                }
                return;
            }
            case "104": {
                manager.progress = 40;
                AppLog2.info(TAG, " updateProgress40");
                DeviceConfigListener progressListener = manager.callback;
                if (progressListener != null) {
                    progressListener.onProgress(40);
                }
                return;
            }
            case "100": {
                manager.progress = 100;
                AppLog2.info(TAG, " updateProgress100");
                DeviceConfigListener progressListener = manager.callback;
                if (progressListener != null) {
                    progressListener.onProgress(100);
                }
                Handler stateHandler = manager.handler;
                if (stateHandler != null) {
                    // Cancels the 60-second timeout armed at status 103 before the final callback,
                    // so it cannot fire into a finished session.
                    stateHandler.removeMessages(1006);
                }
                AppLog2.info(TAG, " handleConfigSuccess");
                DeviceConfigListener resultListener = manager.callback;
                if (resultListener != null) {
                    resultListener.onError(manager.progress, "", null, null);
                }
                manager.stop();
                return;
            }
            case "101":
            case "102":
            case "108":
            case "900": {
                // Each terminal code sets its own progress before reporting: 101 gives 42, 102
                // gives 45 and 900 gives 95. Code 108 leaves progress at its last value, for
                // example 40 after a 104.
                switch (statusCode) {
                    case "101":
                        manager.progress = 42;
                        break;
                    case "102":
                        manager.progress = 45;
                        break;
                    case "900":
                        manager.progress = 95;
                        break;
                    default:
                        break;
                }
                DeviceConfigListener resultListener = manager.callback;
                if (resultListener != null) {
                    resultListener.onError(manager.progress, "", null, null);
                }
                manager.stop();
                return;
            }
            default:
                // An unknown or unparsable code only logs; progress and any armed timeout stay as
                // they were.
                AppLog2.warn(TAG, "unknown state: ".concat(String.valueOf(body)));
                return;
        }
    }

    /**
     * Messages are removed before the handler is dropped, so no timeout can arrive after the
     * session has ended.
     */
    public final void stop() {
        AppLog2.info(TAG, "stop");
        this.progress = 0;
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        SecureChannelManager secureChannelManager = SecureChannelManager.getInstance();
        LogUtil2.info(true, SecureChannelManager.TAG, "disConnectBleDevice");
        BleManager2 bleManager = secureChannelManager.sender;
        // With no controller cache or no device, the disconnect is skipped, but the secure-channel
        // cleanup at the end still runs.
        if (bleManager.multiGattController == null || bleManager.device == null) {
            LogUtil2.info(true, "controller or device is null");
        } else {
            LogUtil2.info(true, BleManager2.TAG, "stop connect");
            BleControllerCache multipleConnectController = bleManager.multiGattController;
            ScanConfig bleDevice = bleManager.device;
            if (bleDevice == null || multipleConnectController.deviceControllers == null
                || multipleConnectController.deviceControllers.isEmpty()) {
                LogUtil2.error(BleControllerCache.TAG,
                    new Object[]{"removeBleGattController device is null"});
            } else {
                LogUtil2.debug(BleControllerCache.TAG, "removeBleGattController");
                // Uses the same tag-plus-address key that BleGattControllerRegistry uses for its
                // map.
                String deviceId = bleDevice.tag + bleDevice.address;
                BleBaseConnection controller = multipleConnectController.deviceControllers
                    .get(deviceId);
                if (controller != null) {
                    controller.stop();
                }
                multipleConnectController.deviceControllers.remove(deviceId);
            }
        }
        secureChannelManager.assemblyBuffers.clear();
        secureChannelManager.pendingCallbacks.clear();
        secureChannelManager.spekeCipher = null;
        secureChannelManager.listener = null;
    }
}
