package com.huawei.smarthome.deviceadd.ui.activity;

/**
 * Same end-of-scan flow as message 2 in ActivityHandler, but without setting mStopFlag. List
 * building and showScanFailed run on whichever thread runs this.
 */
public final class HandBleScanEndTask implements Runnable {
    final HandBleDeviceAddActivity activity;

    public HandBleScanEndTask(HandBleDeviceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HandBleDeviceAddActivity activity = this.activity;
        activity.runOnUiThread(new HandBleStopRadarTask(activity));
        if (activity.buildDeviceList()) {
            if (activity.mActivityHandler != null) {
                activity.mActivityHandler.removeMessages(2);
            }
            activity.runOnUiThread(new HandBleShowScanResultTask(activity));
        } else {
            activity.showScanFailed();
        }
    }
}
