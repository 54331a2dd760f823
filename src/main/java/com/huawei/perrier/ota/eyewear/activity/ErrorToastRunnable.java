/*
 * Shows the short setting-error toast. The perception and respect failure runnables post it when a
 * toggle command fails.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ToastUtil2;

import com.huawei.perrier.R;

final class ErrorToastRunnable implements Runnable {
    final DeviceSettingActivity activity;

    ErrorToastRunnable(DeviceSettingActivity deviceSettingActivity) {
        this.activity = deviceSettingActivity;
    }

    @Override
    public final void run() {
        ToastUtil2.showShortToastRes(R.string.error_setting_msg);
    }
}
