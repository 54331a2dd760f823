package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

/**
 * Shows the progress ratio text and hides the success image and result text, which undoes the
 * success state.
 */
final class HandDeviceAddRatioTextTask implements Runnable {

    final HandDeviceAddActivity activity;

    final String ratioText;

    HandDeviceAddRatioTextTask(HandDeviceAddActivity handDeviceAddActivity, String str) {
        this.activity = handDeviceAddActivity;
        this.ratioText = str;
    }

    @Override
    public final void run() {
        if (!HandDeviceAddActivity.isPageInvalid(this.activity)) {
            // Hiding mSuccessImage makes the app bar back button ask for confirmation again.
            this.activity.mSuccessImage.setVisibility(View.GONE);
            this.activity.mRatioLayout.setVisibility(View.VISIBLE);
            this.activity.mRatioNumberView.setText(this.ratioText);
            this.activity.mConnectResultView.setVisibility(View.GONE);
        }
    }
}
