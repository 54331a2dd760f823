package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ToastUtil2;

import com.huawei.perrier.R;

/**
 * Same failure toast for every switch write.
 */
final class ErrorToastRunnable implements Runnable {
    final DeviceSettingActivity activity;

    ErrorToastRunnable(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtil2.showShortToastRes(R.string.error_setting_msg);
    }
}
