package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;

import cafebabe.FileLogger;

/**
 * Positive button of the optimization tip dialog; applies the value captured when the listener was
 * built.
 */
final class WifiSingleSettingActivity$46 implements DialogInterface.OnClickListener {
    final WifiSingleSettingActivity this$0;
    final boolean val$enabled;
    
    WifiSingleSettingActivity$46(final WifiSingleSettingActivity this$0, final boolean val$enabled) {
        super();
        this.this$0 = this$0;
        this.val$enabled = val$enabled;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "OptimizationTipDialog positive" }));
        this.this$0.setCombinedWifi(this.val$enabled);
        // The flag is set to the captured value.
        this.this$0.dbhoEnabledFlag = this.val$enabled;
        // The save button is refreshed after the apply and the flag change.
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        dialogInterface.dismiss();
    }
}
