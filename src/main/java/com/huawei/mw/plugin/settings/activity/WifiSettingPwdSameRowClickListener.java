package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingPwdSameRowClickListener implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingPwdSameRowClickListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the password-same switch so its own listeners run.
        this.outer.pwdSameSwitch.performClick();
    }
}
