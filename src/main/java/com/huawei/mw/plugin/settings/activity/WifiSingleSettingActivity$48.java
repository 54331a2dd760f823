package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;

import cafebabe.FileLogger;

/**
 * Negative button of the optimization tip dialog: turns the combine switch off and closes the
 * dialog without applying optimization.
 */
final class WifiSingleSettingActivity$48 implements DialogInterface.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$48(final WifiSingleSettingActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "mOptimizationTipDialog Negative" }));
        this.this$0.wifiNetworkSwitchbuttonCombine.setChecked(false);
        dialogInterface.dismiss();
    }
}
