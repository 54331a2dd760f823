package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class WifiSettingGuestSwitchListener implements SlipButtonView.OnChangedListener {
    final WifiSettingActivity outer;

    WifiSettingGuestSwitchListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onChanged(boolean z) {
        // Passes the guest switch's new state straight to onWlanPowerChanged.
        this.outer.onWlanPowerChanged(z);
    }
}
