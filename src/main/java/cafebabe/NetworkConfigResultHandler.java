/*
 * Routes string-keyed results of a network-configuration request to a ScanCallback2. Success and
 * failure pass the raw payload string on, and success is logged first. Status payloads are parsed
 * as a JSON integer and dropped with a log line when parsing yields null. An empty event id
 * returns silently, before the null-listener check, and unknown events are only logged.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 配置设备网络的callback处理类
 *
 */
public class NetworkConfigResultHandler implements ResultCallback16 {
    private static final String TAG = NetworkConfigResultHandler.class.getSimpleName();
    private ScanCallback2 callback;

    /**
     * 构造发给设备网络的callback
     *
     * @param callback callback
     */
    public NetworkConfigResultHandler(ScanCallback2 callback) {
        // A null callback is accepted here; onResult then logs it and ignores every event.
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String eventId, Object data) {
        // data must be a String or null, since the cast precedes every check.
        String str = (String) data;
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (callback == null) {
            Logger.printLog(true, TAG, "config network callback is null");
            return;
        }

        Object[] logParts = {"DeviceNetworkConfigCallback msg ", eventId};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.write(TAG, logParts);
        switch (eventId) {
            case "onSuccess":
                Object[] successParts = {"startNetworkConfig success:", str};
                Logger.writeLog(TAG, Logger.joinLogParts(successParts, "|"));
                Logger.write(TAG, successParts);
                callback.onSuccess(str);
                break;
            case "onFailure":
                callback.onFailure(str);
                break;
            case "onStatus":
                Integer status = JsonUtil2.parseObject(str, Integer.class);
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
