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
        WifiSingleSettingActivity.setHideTipVisibility(this.this$0.connectSsidGuideTx2g, this.this$0.hideSsidRemind2g, this.this$0.hideSsidCheckbox2g.isChecked());
        // With combined bands, mirror the click onto the other bands
        if (this.this$0.wifiNetworkSwitchbuttonCombine.getChecked()) {
            this.this$0.hideSsidCheckbox5g.performClick();
            // The third band is clicked only when supported and not hidden.
            if (this.this$0.isSupportTriband && !this.this$0.isTriBandGame) {
                this.this$0.hideSsidCheckbox5gGame.performClick();
            }
        }
    }
}
