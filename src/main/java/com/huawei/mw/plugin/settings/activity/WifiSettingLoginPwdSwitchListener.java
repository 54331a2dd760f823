package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class WifiSettingLoginPwdSwitchListener implements SlipButtonView.OnChangedListener {
    final WifiSettingActivity outer;

    WifiSettingLoginPwdSwitchListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onChanged(boolean z) {
        // Switch on hides the login-password row and its divider; switch off shows both again.
        if (z) {
            this.outer.loginPwdLayout.setVisibility(8);
            this.outer.loginPwdLine.setVisibility(8);
            return;
        }
        this.outer.loginPwdLayout.setVisibility(0);
        this.outer.loginPwdLine.setVisibility(0);
    }
}
