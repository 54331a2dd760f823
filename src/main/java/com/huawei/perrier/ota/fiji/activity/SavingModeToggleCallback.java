package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

/**
 * Result of the saving-mode write: success sets the switch to the sent value, while an error
 * shows a toast and leaves savingModeOn as is.
 */
final class SavingModeToggleCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    final boolean enable;

    SavingModeToggleCallback(DeviceSettingActivity activity, boolean enable) {
        this.activity = activity;
        this.enable = enable;
    }


    @Override
    public void onSuccess(Object o) {
        this.activity.runOnUiThread(new SavingModeToggleRunnable(this));
    }

    @Override
    public void onFailed(int code) {
        this.activity.runOnUiThread(new SavingModeErrorRunnable(this));
    }
}
