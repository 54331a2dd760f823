package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Sets wifi5g2Row and its tip from the checked state of wifi5g2CheckBox.
 */
final class WifiSingleHideSsid5gGameClickListener implements View.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleHideSsid5gGameClickListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        WifiSingleSettingActivity.setHideTipVisibility(this.activity.connectSsidGuideTx5gGame, this.activity.hideSsidRemind5gGame, this.activity.hideSsidCheckbox5gGame.isChecked());
    }
}
