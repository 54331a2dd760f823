package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

/**
 * Opens the Wi-Fi Aware connection to a device being added (AddDeviceInfoSettingActivity, when the
 * UltraShortDistanceManager holds no verify code yet). The Wi-Fi Aware connect step of the device radio is not in
 * the tree, so connect answers its callback with a failure.
 */
public final class WifiAwareConnectManager {
    private static final String TAG = WifiAwareConnectManager.class.getSimpleName();
    private static final int ERROR_NOT_SUPPORTED = -1;
    private static volatile WifiAwareConnectManager sInstance;

    private WifiAwareConnectManager() {
    }

    /**
     * Serves AddDeviceInfoSettingActivity: the one manager of the process.
     */
    public static WifiAwareConnectManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (WifiAwareConnectManager.class) {
                if (sInstance == null) {
                    sInstance = new WifiAwareConnectManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Serves AddDeviceInfoSettingActivity: connects to the device of addDeviceInfo and answers the verify code
     * entity; the radio step is not in the tree, so the callback is told the connection failed.
     */
    public void connect(AddDeviceInfo addDeviceInfo, UltraShortDistanceManager.ConnectCallback callback) {
        if (callback == null) {
            return;
        }
        callback.setAddDeviceInfo(addDeviceInfo);
        Logger.printLog(true, TAG, "wifi aware connect not available");
        callback.onResult(ERROR_NOT_SUPPORTED, "wifi aware connect not available", null);
    }
}
