package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;

import cafebabe.FileLogger;

/**
 * Negative button of the optimization tip dialog: turns the combine switch off and closes the
 * dialog without applying optimization.
 */
final class WifiSingleOptimizationCancelListener implements DialogInterface.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleOptimizationCancelListener(final WifiSingleSettingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "mOptimizationTipDialog Negative" }));
        this.activity.wifiNetworkSwitchbuttonCombine.setChecked(false);
        dialog.dismiss();
    }
}
