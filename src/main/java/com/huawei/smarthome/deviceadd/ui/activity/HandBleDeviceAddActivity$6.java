package com.huawei.smarthome.deviceadd.ui.activity;

/**
 * Same end-of-scan flow as message 2 in ActivityHandler, but without setting mStopFlag. List
 * building and showScanFailed run on whichever thread runs this.
 */
public final class HandBleDeviceAddActivity$6 implements Runnable {
    final HandBleDeviceAddActivity activity;

    public HandBleDeviceAddActivity$6(HandBleDeviceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HandBleDeviceAddActivity activity = this.activity;
        activity.runOnUiThread(new HandBleDeviceAddActivity$8(activity));
        if (activity.buildDeviceList()) {
            if (activity.mActivityHandler != null) {
                activity.mActivityHandler.removeMessages(2);
            }
            activity.runOnUiThread(new HandBleDeviceAddActivity$7(activity));
        } else {
            activity.showScanFailed();
        }
    }
}
