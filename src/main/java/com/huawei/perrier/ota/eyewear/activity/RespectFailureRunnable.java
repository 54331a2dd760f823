package com.huawei.perrier.ota.eyewear.activity;

/**
 * Shows the setting error toast. respectEnabled is left unchanged.
 */
final class RespectFailureRunnable implements Runnable {
    final RespectCallback parent;

    RespectFailureRunnable(RespectCallback respectCallback) {
        this.parent = respectCallback;
    }

    @Override
    public final void run() {
        this.parent.activity.runOnUiThread(new ErrorToastRunnable(this.parent.activity));
    }
}
