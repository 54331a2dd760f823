/*
 * Stand-in for the smart-cloud SDK Bluetooth set-up callback.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.base;

public interface BleConfigCallback {
    void onConfigSuccess(String feedId);

    void onConfigFailed(String message);
}
