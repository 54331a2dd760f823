package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.RadarImageView;

/**
 * Stops the radar and switches the status texts to the no-devices wording. It runs before both
 * outcomes: results hide these texts, and failure keeps them.
 */
public final class HandBleStopRadarTask implements Runnable {
    final HandBleDeviceAddActivity activity;

    public HandBleStopRadarTask(HandBleDeviceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HandBleDeviceAddActivity activity = this.activity;
        RadarImageView mScanRadarView = activity.mScanRadarView;
        mScanRadarView.scanning = false;
        mScanRadarView.stopListener = null;
        mScanRadarView.removeCallbacks(mScanRadarView.scanRunnable);
        activity.mHandDeviceText.setText(activity.getResources().getText(R.string.find_nodevices_status));
        activity.mScanTipsText.setText(activity.getResources().getString(R.string.find_nodevices_tips));
        activity.mIconImage.setVisibility(View.VISIBLE);
    }
}
