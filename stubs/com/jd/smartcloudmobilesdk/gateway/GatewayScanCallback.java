/*
 * Stand-in for the smart-cloud SDK gateway scan callback: told of each sub-device a gateway
 * reports and when the scan ends.
 */
package com.jd.smartcloudmobilesdk.gateway;

public interface GatewayScanCallback {
    void onScanDevice(GatewayScanDevice device);

    void onScanFinish();
}
