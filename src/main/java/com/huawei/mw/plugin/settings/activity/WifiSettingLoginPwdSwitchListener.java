package com.huawei.mw.plugin.settings.activity;

import android.view.View;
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
            this.outer.loginPwdLayout.setVisibility(View.GONE);
            this.outer.loginPwdLine.setVisibility(View.GONE);
            return;
        }
        this.outer.loginPwdLayout.setVisibility(View.VISIBLE);
        this.outer.loginPwdLine.setVisibility(View.VISIBLE);
    }
}
