/*
 * Shows the shared setting-error toast after a failed wear-detection write, leaving perceptionOn
 * unchanged.
 */
package com.huawei.perrier.ota.fiji.activity;

final class PerceptionErrorRunnable implements Runnable {
    private final PerceptionToggleCallback callback;

    PerceptionErrorRunnable(PerceptionToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.runOnUiThread(new ErrorToastRunnable(callback.activity));
    }
}
