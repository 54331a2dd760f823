package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ResultListener2;

/**
 * Reply to the respect toggle. Both outcomes are handled on the UI thread.
 */
final class RespectCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    final boolean enable;

    RespectCallback(DeviceSettingActivity deviceSettingActivity, boolean enable) {
        this.activity = deviceSettingActivity;
        this.enable = enable;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.runOnUiThread(new RespectSuccessRunnable(this));
    }

    @Override
    public final void onFailed(int i) {
        this.activity.runOnUiThread(new RespectFailureRunnable(this));
    }
}
