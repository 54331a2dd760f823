package com.huawei.mw.plugin.settings.activity;

/**
 * Dismisses the waiting dialog. It is posted through runOnUiThread because the save callback is
 * not assumed to be on the UI thread.
 */
final class WifiSingleSettingActivity$19$1 implements Runnable {
    final WifiSingleSettingActivity$19 this$1;

    WifiSingleSettingActivity$19$1(WifiSingleSettingActivity$19 this$1) {
        this.this$1 = this$1;
    }

    public final void run() {
        this.this$1.this$0.dismissWaitingDialogBase();
    }
}
