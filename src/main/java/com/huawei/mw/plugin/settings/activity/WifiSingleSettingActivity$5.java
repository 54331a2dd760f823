package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * 5 GHz switch listener. Unlike the 2.4 GHz one, it never changes the other bands, even when
 * combined.
 */
final class WifiSingleSettingActivity$5 implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$5(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onChanged(final boolean b) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "checkState:", b }));
        // State is stored before the refresh and the dependents read it.
        this.this$0.enable5gCurrent = b;
        this.this$0.setBandEnabled(b, "5GHz");
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        WifiSingleSettingActivity.clear5gErrTips(this.this$0);
    }
}
