/*
 * Stand-in for the smart-cloud SDK Bluetooth set-up scan callback.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.base;

public interface BleScanCallback {
    void onScanDevice(BleDevice device);

    void onScanFailed(String message);
}
