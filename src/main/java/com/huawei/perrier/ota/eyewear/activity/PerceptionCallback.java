/*
 * Receives the result of the perception toggle command and passes it on to
 * PerceptionSuccessRunnable or PerceptionFailureRunnable on the UI thread.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ResultListener2;

final class PerceptionCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    /**
     * The state that was sent. PerceptionSuccessRunnable copies it into perceptionEnabled.
     */
    final boolean enable;

    PerceptionCallback(DeviceSettingActivity deviceSettingActivity, boolean enable) {
        this.activity = deviceSettingActivity;
        this.enable = enable;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.runOnUiThread(new PerceptionSuccessRunnable(this));
    }

    @Override
    public final void onFailed(int i) {
        this.activity.runOnUiThread(new PerceptionFailureRunnable(this));
    }
}
