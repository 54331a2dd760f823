/*
 * Shows the shared error toast after a failed saving-mode write. savingModeOn and the switch image
 * stay as they were.
 */
package com.huawei.perrier.ota.fiji.activity;

final class SavingModeErrorRunnable implements Runnable {
    private final SavingModeToggleCallback callback;

    SavingModeErrorRunnable(SavingModeToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.runOnUiThread(new ErrorToastRunnable(this.callback.activity));
    }
}
