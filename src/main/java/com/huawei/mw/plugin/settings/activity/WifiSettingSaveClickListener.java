package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingSaveClickListener implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingSaveClickListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards to onSaveClick, passing the clicked view through unchanged.
        this.outer.onSaveClick(view);
    }
}
