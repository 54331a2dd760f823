package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.CompoundButton;

final class WifiSettingConnectSsidGuideCheckListener implements CompoundButton.OnCheckedChangeListener {
    final WifiSettingActivity activity;

    WifiSettingConnectSsidGuideCheckListener(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked uses 4 (INVISIBLE), which keeps the guide's space in the layout.
        this.activity.connectSsidGuideView.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        this.activity.updateMenuButtonState();
    }
}
