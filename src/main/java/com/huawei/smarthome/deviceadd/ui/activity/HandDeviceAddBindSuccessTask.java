package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;
import com.huawei.smarthome.deviceadd.ui.R;

/**
 * Switches the page to its bind-success state. The visibility values follow Android's View
 * constants: 8 is GONE and 0 is VISIBLE.
 */
final class HandDeviceAddBindSuccessTask implements Runnable {

    final HandDeviceAddActivity activity;

    HandDeviceAddBindSuccessTask(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void run() {
        if (!HandDeviceAddActivity.isPageInvalid(this.activity)) {
            // The Bluetooth tips layout is hidden only for interconnect devices, and only if it is
            // non-null.
            if (this.activity.mIsInterconnectDevice && this.activity.mBluetoothTipsLayout != null) {
                this.activity.mBluetoothTipsLayout.setVisibility(View.GONE);
            }
            this.activity.mRatioLayout.setVisibility(View.GONE);
            this.activity.mConnectResultView.setVisibility(View.VISIBLE);
            this.activity.mConnectResultView.setText(R.string.homecommon_sdk_add_device_bind_success);
            this.activity.mBindProcessInfoView.setVisibility(View.GONE);
            this.activity.mSuccessImage.setImageResource(R.drawable.ic_add_device_done);
            // Once mSuccessImage is visible, the app bar back button ends the flow without asking
            // for confirmation.
            this.activity.mSuccessImage.setVisibility(View.VISIBLE);
            this.activity.mBindProcessTipsView.setVisibility(View.GONE);
        }
    }
}
