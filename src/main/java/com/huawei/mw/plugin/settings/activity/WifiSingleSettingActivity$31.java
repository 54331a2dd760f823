package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Listener for the optimize switch.
 */
final class WifiSingleSettingActivity$31 implements SlipButtonView.OnChangedListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$31(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onChanged(final boolean optimizeEnabled) {
        // Stored first so refreshSaveButton evaluates the new switch state.
        this.this$0.wifi6Enabled = optimizeEnabled;
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
    }
}
