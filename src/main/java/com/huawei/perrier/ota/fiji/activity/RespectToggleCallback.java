package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

/**
 * Result of the greet write: success sets the switch to the sent value, while an error shows a
 * toast and leaves respectOn as is.
 */
final class RespectToggleCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    final boolean enable;

    RespectToggleCallback(DeviceSettingActivity activity, boolean enable) {
        this.activity = activity;
        this.enable = enable;
    }

    @Override
    public void onSuccess(Object o) {
        activity.runOnUiThread(new RespectToggleRunnable(RespectToggleCallback.this));
    }

    @Override
    public void onFailed(int code) {
            activity.runOnUiThread(new RespectErrorRunnable(RespectToggleCallback.this));
    }

}
