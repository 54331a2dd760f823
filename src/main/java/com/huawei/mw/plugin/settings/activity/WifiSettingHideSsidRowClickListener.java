package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingHideSsidRowClickListener implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingHideSsidRowClickListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the hide-SSID box so its own listeners run.
        this.outer.hideSsidCheckBox.performClick();
    }
}
