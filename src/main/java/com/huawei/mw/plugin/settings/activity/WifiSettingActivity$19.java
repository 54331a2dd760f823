package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingActivity$19 implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingActivity$19(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the password-same switch so its own listeners run.
        this.outer.pwdSameSwitch.performClick();
    }
}
