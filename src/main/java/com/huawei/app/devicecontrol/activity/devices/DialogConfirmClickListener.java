package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;

/**
 * 点击确认之后的监听事件
 *
 */
final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * DeviceH5CommonActivity
     */
    private final DeviceH5CommonActivity activity;

    DialogConfirmClickListener(DeviceH5CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Confirming only opens the app's settings page. Unlike CancelDismissClickListener, it does not
        // finish the activity.
        activity.openAppDetailsSettings();
    }
};
