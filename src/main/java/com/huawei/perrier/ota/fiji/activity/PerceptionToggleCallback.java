package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

/**
 * Result of the device wear-detection write: success flips the switch, while an error shows a
 * toast and leaves perceptionOn as is.
 */
final class PerceptionToggleCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    PerceptionToggleCallback(DeviceSettingActivity activity) {
        this.activity = activity;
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
