/*
 * Stand-in for the smart-cloud SDK Wi-Fi set-up callback: scan results, joining the device's
 * access point, binding and failure.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

public interface WiFiConfigCallback extends WiFiScanCallback {
    void onConnectAp(boolean success, String message);

    void onConfigBind(String subDeviceUuid, String mainDeviceUuid, int code);

    void onConfigFailed(String deviceUuid);
}
