package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;

import cafebabe.LogUtil;

/**
 * 取消对话框的点击事件监听器
 *
 */
final class CancelDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * DeviceH5CommonActivity
     */
    private final DeviceH5CommonActivity activity;

    CancelDismissClickListener(DeviceH5CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LogUtil.info(true, DeviceH5CommonActivity.TAG, "cancel dismiss dialog");
        // The dialog is dismissed before finish(), and the activity always closes whichever way this
        // button is used.
        activity.dismissPermissionDialog();
        activity.finish();
    }
};
