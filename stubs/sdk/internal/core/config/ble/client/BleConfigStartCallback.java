/*
 * Stand-in for the smart-cloud SDK answer to the product query that starts a Bluetooth set-up.
 * Device radios are not rebuilt on this machine, so the set-up fails once the product is known.
 */
package sdk.internal.core.config.ble.client;

import com.jd.smartcloudmobilesdk.confignet.ble.base.BleConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

public class BleConfigStartCallback extends ResponseCallback {
    private final BleConfigManager manager;
    private final BleConfigCallback callback;
    private final BleDevice device;
    private final String wifiSsid;
    private final String wifiPwd;

    public BleConfigStartCallback(BleConfigManager manager, BleConfigCallback callback, BleDevice device,
        String wifiSsid, String wifiPwd) {
        this.manager = manager;
        this.callback = callback;
        this.device = device;
        this.wifiSsid = wifiSsid;
        this.wifiPwd = wifiPwd;
    }

    @Override
    public void onSuccess(String response) {
        if (manager.worker == null) {
            manager.worker = new BleConfigWorker();
        }
        manager.worker.targetDevice = device;
        manager.worker.configCallback = callback;
        if (callback != null) {
            callback.onConfigFailed("bluetooth set-up not available");
        }
    }

    @Override
    public void onFailure(String message) {
        if (callback != null) {
            callback.onConfigFailed(message);
        }
    }
}
