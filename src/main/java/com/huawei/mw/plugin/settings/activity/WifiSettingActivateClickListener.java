package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingActivateClickListener implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingActivateClickListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click reloads the guest network status; the clicked view is not used.
        this.outer.activateWifi();
    }
}
