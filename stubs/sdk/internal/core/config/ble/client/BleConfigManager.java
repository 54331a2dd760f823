/*
 * Stand-in for the smart-cloud SDK Bluetooth set-up manager. Device radios are not rebuilt on
 * this machine: a scan finds nothing and is reported as failed.
 */
package sdk.internal.core.config.ble.client;

import com.jd.smartcloudmobilesdk.confignet.ble.base.BleScanCallback;

public class BleConfigManager {
    public BleConfigWorker worker;

    public void startScan(BleScanCallback callback) {
        if (worker == null) {
            worker = new BleConfigWorker();
        }
        worker.startScan();
        worker.stopScan();
        if (callback != null) {
            callback.onScanFailed("bluetooth set-up not available");
        }
    }
}
