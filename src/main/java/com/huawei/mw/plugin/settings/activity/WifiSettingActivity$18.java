package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingActivity$18 implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingActivity$18(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards to onSaveClick, passing the clicked view through unchanged.
        this.outer.onSaveClick(view);
    }
}
