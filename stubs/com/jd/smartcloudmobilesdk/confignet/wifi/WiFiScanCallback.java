/*
 * Stand-in for the smart-cloud SDK Wi-Fi device scan callback.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

import java.util.List;

public interface WiFiScanCallback {
    void onScanResult(List<WiFiScanDevice> devices);
}
