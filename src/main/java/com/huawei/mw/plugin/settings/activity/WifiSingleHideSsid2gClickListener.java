package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Updates the 2.4 GHz password row from its checkbox, then mirrors the click when bands are
 * combined.
 */
final class WifiSingleHideSsid2gClickListener implements View.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleHideSsid2gClickListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        // The row is set before any mirrored clicks.
        WifiSingleSettingActivity.setHideTipVisibility(this.activity.connectSsidGuideTx2g, this.activity.hideSsidRemind2g, this.activity.hideSsidCheckbox2g.isChecked());
        // With combined bands, mirror the click onto the other bands
        if (this.activity.wifiNetworkSwitchbuttonCombine.getChecked()) {
            this.activity.hideSsidCheckbox5g.performClick();
            // The third band is clicked only when supported and not hidden.
            if (this.activity.isSupportTriband && !this.activity.isTriBandGame) {
                this.activity.hideSsidCheckbox5gGame.performClick();
            }
        }
    }
}
