package com.huawei.mw.plugin.settings.activity;

/**
 * Dismisses the waiting dialog. It is posted through runOnUiThread because the save callback is
 * not assumed to be on the UI thread.
 */
final class WifiSingleSaveDismissTask implements Runnable {
    final WifiSingleSaveCallback saveCallback;

    WifiSingleSaveDismissTask(WifiSingleSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    public final void run() {
        this.saveCallback.activity.dismissWaitingDialogBase();
    }
}
