package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * 2.4 GHz switch listener. With bands combined, the other bands follow its state.
 */
final class WifiSingleSwitch2gListener implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleSwitch2gListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onChanged(final boolean b) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "checkState:", b }));
        // is2gOn is stored before any band update or refresh reads it.
        this.activity.enable2gCurrent = b;
        this.activity.setBandEnabled(b, "2.4GHz");
        if (this.activity.wifiNetworkSwitchbuttonCombine.getChecked()) {
            this.activity.switch5g.setChecked(b);
            this.activity.setBandEnabled(b, "5GHz");
            // The second 5 GHz band follows only when triband is supported and shown.
            if (this.activity.isSupportTriband && !this.activity.isTriBandGame) {
                this.activity.switch5gGame.setChecked(b);
                this.activity.setBandEnabled(b, "5GHz_2");
            }
        }
        // Refresh and dependents run last, after all band states are set.
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        WifiSingleSettingActivity.clear2gErrTips(this.activity);
    }
}
