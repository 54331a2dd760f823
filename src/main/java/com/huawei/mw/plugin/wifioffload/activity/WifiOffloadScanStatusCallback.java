package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiOffloadScanStatusCallback implements ResponseCallback4 {
    final WifiOffloadActivity activity;

    WifiOffloadScanStatusCallback(WifiOffloadActivity wifiOffloadActivity) {
        this.activity = wifiOffloadActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (this.activity.isFinishing()) {
            String unused = WifiOffloadActivity.TAG;
            return;
        } else if (baseEntityModel instanceof WifiScanIoEntityModel) {
            int i = baseEntityModel.errorCode;
            if (i == 0) {
                WifiScanIoEntityModel wifiScanIoEntityModel = (WifiScanIoEntityModel) baseEntityModel;
                // 0: scan finished, 1: scan still running, poll again later
                if (wifiScanIoEntityModel.getWifiScan() == 0) {
                    this.activity.getScanResult();
                    return;
                } else if (wifiScanIoEntityModel.getWifiScan() == 1) {
                    // Polls again after 1000 ms through the activity's runnable on the shared
                    // handler. Polling goes on for as long as the device keeps reporting 1.
                    WifiOffloadActivity.scanHandler.postDelayed(this.activity.scanTask, 1000);
                    return;
                } else {
                    // Any other scan status stops polling and returns the screen to its idle
                    // state.
                    String unused2 = WifiOffloadActivity.TAG;
                    this.activity.dismissAllDialogs();
                    this.activity.refreshSwitchState();
                    return;
                }
            } else {
                String unused3 = WifiOffloadActivity.TAG;
            }
        } else {
            String unused4 = WifiOffloadActivity.TAG;
        }
        // A non-zero error code or an unexpected model type also stops polling and resets the scan
        // UI.
        this.activity.dismissAllDialogs();
        this.activity.refreshSwitchState();
    }
}
