package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Listener for the optimize switch.
 */
final class WifiSingleWifi6SwitchListener implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleWifi6SwitchListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onChanged(final boolean optimizeEnabled) {
        // Stored first so refreshSaveButton evaluates the new switch state.
        this.activity.wifi6Enabled = optimizeEnabled;
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
    }
}
