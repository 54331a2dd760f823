/*
 * Translates string-keyed results of a device-add flow into ScanStateListener calls. onResult
 * ignores an empty event id or a missing listener, logs the event, then dispatches by name.
 * Success and device-id payloads are passed on as raw strings; failure and status payloads are
 * parsed as a JSON integer.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 添加设备后上报的callback处理类
 *
 */
public class DeviceRegisterResultHandler implements ResultCallback16 {
    private static final String TAG = DeviceRegisterResultHandler.class.getSimpleName();
    private ScanStateListener callback;

    /**
     * 构造添加设备的callback
     *
     */
    public DeviceRegisterResultHandler(ScanStateListener callback) {
        // A null argument leaves the field null, and every later onResult then logs and returns
        // without dispatching.
        if (callback != null) {
            this.callback = callback;
        }
    }

    @Override
    public void onResult(int code, String eventId, Object data) {
        // data must be a String or null, because the cast runs before any check; any other type
        // throws ClassCastException.
        String str = (String) data;
        if (TextUtils.isEmpty(eventId)) {
            Logger.printLog(true, TAG, "on result input msg is null.");
            return;
        }
        if (callback == null) {
            Logger.printLog(true, TAG, "on result register callback is null.");
            return;
        }
        Object[] logParts = {"DeviceRegisterCallback msg ", eventId};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.write(TAG, logParts);
        switch (eventId) {
            // The session, verify-code read and verify-code write events map to onScanFinish,
            // onScanStop and onScanStart respectively.
            case "onCreateSessionSuccess":
                callback.onScanFinish();
                break;
            case "onGetVerifyCodeSuccess":
                callback.onScanStop();
                break;
            case "onWriteVerifyCodeSuccess":
                callback.onScanStart();
                break;
            case "onSuccess":
                callback.onSuccess(str);
                break;
            case "onFailure":
                callback.onFailure(JsonUtil2.parseObject(str, Integer.class));
                break;
            case "onGetDeviceIdSuccess":
                callback.onDeviceInfo(str);
                break;
            case "onStatus":
                Integer status = JsonUtil2.parseObject(str, Integer.class);
                // An unparsable status payload is logged and dropped, so onStatus is never called
                // with a value unboxed from null.
                if (status == null) {
                    Logger.printLog(false, TAG, "startNetworkConfig status is null");
                    return;
                }
                callback.onStatus(status.intValue());
                break;
            default:
                break;
        }
    }
}
