/*
 * Shows the shared error toast after a failed greet write. respectOn and the language row stay as
 * they were.
 */
package com.huawei.perrier.ota.fiji.activity;

final class RespectErrorRunnable implements Runnable {
    private final RespectToggleCallback callback;

    RespectErrorRunnable(RespectToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.runOnUiThread(new ErrorToastRunnable(callback.activity));
    }
}
