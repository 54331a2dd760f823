package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;

import cafebabe.FileLogger;

/**
 * Positive button of the optimization tip dialog; applies the value captured when the listener was
 * built.
 */
final class WifiSingleOptimizationConfirmListener implements DialogInterface.OnClickListener {
    final WifiSingleSettingActivity activity;
    final boolean enabled;
    
    WifiSingleOptimizationConfirmListener(final WifiSingleSettingActivity activity, final boolean enabled) {
        super();
        this.activity = activity;
        this.enabled = enabled;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "OptimizationTipDialog positive" }));
        this.activity.setCombinedWifi(this.enabled);
        // The flag is set to the captured value.
        this.activity.dbhoEnabledFlag = this.enabled;
        // The save button is refreshed after the apply and the flag change.
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        dialog.dismiss();
    }
}
