package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ToastUtil2;

import com.huawei.perrier.R;

/**
 * Same failure toast for every switch write, and after a saving mode change fails.
 */
final class ErrorToastRunnable implements Runnable {
    final DeviceSettingActivity activity;
    final SavingModeActivity savingModeActivity;

    ErrorToastRunnable(DeviceSettingActivity activity) {
        this.activity = activity;
        this.savingModeActivity = null;
    }

    ErrorToastRunnable(SavingModeActivity activity) {
        this.activity = null;
        this.savingModeActivity = activity;
    }

    @Override
    public void run() {
        ToastUtil2.showShortToastRes(R.string.error_setting_msg);
    }
}
