package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Updates the 2.4 GHz password row from its checkbox, then mirrors the click when bands are
 * combined.
 */
final class WifiSingleSettingActivity$39 implements View.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$39(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        // The row is set before any mirrored clicks.
        WifiSingleSettingActivity.setPasswordRowState(this.this$0.wifi2gPasswordRow, this.this$0.wifi2gPasswordTip, this.this$0.wifi2gPasswordCheckBox.isChecked());
        // With combined bands, mirror the click onto the other bands
        if (this.this$0.wifiNetworkSwitchbuttonCombine.getChecked()) {
            this.this$0.wifi5gPasswordCheckBox.performClick();
            // The third band is clicked only when supported and not hidden.
            if (this.this$0.isSupportTriband && !this.this$0.isTribandHidden) {
                this.this$0.wifi5g2CheckBox.performClick();
            }
        }
    }
}
