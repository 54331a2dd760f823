package com.huawei.smarthome.ble.jscallback;

import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * Receives the results of a Bluetooth LE scan started for a web page.
 */
public interface IJsBleScanCallback {
    void onScanResult(int callbackType, ScanResult result);

    void onBatchScanResults(List<ScanResult> results);

    void onScanFailed(int errorCode);
}
