package cafebabe;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Pin (speke) key agreement requests of the security adapter: checks a request's key material,
 * hands the peer's messages to the running request of AuthKeyRegistry and cancels requests.
 */
public final class DeviceAuthManager {
    private static final String TAG = "HichainDevAuthManager";
    private static final DeviceAuthManager INSTANCE = new DeviceAuthManager();

    private DeviceAuthManager() {
    }

    public static DeviceAuthManager getInstance() {
        return INSTANCE;
    }

    /**
     * A request needs its id (name) and the callback its results go to (algorithm).
     */
    public static boolean isValid(KeyMaterial keyMaterial) {
        return keyMaterial != null && !TextUtils.isEmpty(keyMaterial.name) && keyMaterial.algorithm != null;
    }

    /**
     * Passes a message of the peer to the request with the same id.
     */
    public static void callback(KeyMaterial keyMaterial, JSONObject data) {
        if (!isValid(keyMaterial) || data == null) {
            LogUtil.error(TAG, "invalid parameters when process received data");
            return;
        }
        BaseRequest request = AuthKeyRegistry.getInstance().requests.get(keyMaterial.name);
        if (request == null) {
            LogUtil.error(TAG, "no request for received data");
            return;
        }
        request.onDataReceived(data);
    }

    /**
     * 0 when the request was found and cancelled.
     */
    public static int cancelRequest(String requestId) {
        BaseRequest request = TextUtils.isEmpty(requestId) ? null : AuthKeyRegistry.getInstance().requests.get(requestId);
        if (request == null) {
            LogUtil.error(TAG, "no request to cancel");
            return -268435455;
        }
        request.cancelRequest();
        return 0;
    }
}
