package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

/**
 * Result of the saving-mode write: success flips the switch, while an error shows a toast and
 * leaves savingModeOn as is.
 */
final class SavingModeToggleCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    SavingModeToggleCallback(DeviceSettingActivity activity) {
        this.activity = activity;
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
