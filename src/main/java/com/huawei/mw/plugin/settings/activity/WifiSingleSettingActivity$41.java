package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Sets wifi5g2Row and its tip from the checked state of wifi5g2CheckBox.
 */
final class WifiSingleSettingActivity$41 implements View.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$41(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        WifiSingleSettingActivity.setHideTipVisibility(this.this$0.connectSsidGuideTx5gGame, this.this$0.hideSsidRemind5gGame, this.this$0.hideSsidCheckbox5gGame.isChecked());
    }
}
