package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ToastUtil2;

import com.huawei.perrier.R;

/**
 * Shows the error_setting_msg toast after a saving mode change fails.
 */
final class ErrorToastRunnable implements Runnable {
    final SavingModeActivity activity;

    ErrorToastRunnable(SavingModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtil2.showShortToastRes(R.string.error_setting_msg);
    }
}
