package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingCloseTimeClickListener implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingCloseTimeClickListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Clicks within 500 ms of the last accepted click are dropped; only accepted clicks
        // restart the interval.
        if (System.currentTimeMillis() - this.outer.lastClickTime >= 500) {
            this.outer.lastClickTime = System.currentTimeMillis();
            this.outer.openWifiCloseTimeSetting();
        }
    }
}
