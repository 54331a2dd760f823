package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * 5 GHz switch listener. Unlike the 2.4 GHz one, it never changes the other bands, even when
 * combined.
 */
final class WifiSingleSwitch5gListener implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleSwitch5gListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onChanged(final boolean b) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "checkState:", b }));
        // State is stored before the refresh and the dependents read it.
        this.activity.enable5gCurrent = b;
        this.activity.setBandEnabled(b, "5GHz");
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        WifiSingleSettingActivity.clear5gErrTips(this.activity);
    }
}
