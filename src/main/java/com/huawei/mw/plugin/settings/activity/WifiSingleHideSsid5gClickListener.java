package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Sets wifi2gSecondRow and its tip from the checked state of wifi5gPasswordCheckBox.
 */
final class WifiSingleHideSsid5gClickListener implements View.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleHideSsid5gClickListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        WifiSingleSettingActivity.setHideTipVisibility(this.activity.connectSsidGuideTx5g, this.activity.hideSsidRemind5g, this.activity.hideSsidCheckbox5g.isChecked());
    }
}
