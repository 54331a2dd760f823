package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

/**
 * Result of the device wear-detection write: success sets the switch to the sent value, while an
 * error shows a toast and leaves perceptionOn as is.
 */
final class PerceptionToggleCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    final boolean enable;

    PerceptionToggleCallback(DeviceSettingActivity activity, boolean enable) {
        this.activity = activity;
        this.enable = enable;
    }

    @Override
    public void onSuccess(Object o) {
        activity.runOnUiThread(new PerceptionToggleRunnable(PerceptionToggleCallback.this));
    }

    @Override
    public void onFailed(int code) {
        activity.runOnUiThread(new PerceptionErrorRunnable(PerceptionToggleCallback.this));
    }
    
}
