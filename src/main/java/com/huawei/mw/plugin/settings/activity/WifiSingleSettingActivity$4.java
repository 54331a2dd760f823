package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * 2.4 GHz switch listener. With bands combined, the other bands follow its state.
 */
final class WifiSingleSettingActivity$4 implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$4(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onChanged(final boolean b) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "checkState:", b }));
        // is2gOn is stored before any band update or refresh reads it.
        this.this$0.enable2gCurrent = b;
        this.this$0.setBandEnabled(b, "2.4GHz");
        if (this.this$0.wifiNetworkSwitchbuttonCombine.getChecked()) {
            this.this$0.switch5g.setChecked(b);
            this.this$0.setBandEnabled(b, "5GHz");
            // The second 5 GHz band follows only when triband is supported and shown.
            if (this.this$0.isSupportTriband && !this.this$0.isTriBandGame) {
                this.this$0.switch5gGame.setChecked(b);
                this.this$0.setBandEnabled(b, "5GHz_2");
            }
        }
        // Refresh and dependents run last, after all band states are set.
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
        WifiSingleSettingActivity.clear2gErrTips(this.this$0);
    }
}
