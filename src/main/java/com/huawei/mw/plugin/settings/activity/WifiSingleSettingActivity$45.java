package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Sets wifi2gSecondRow and its tip from the checked state of wifi5gPasswordCheckBox.
 */
final class WifiSingleSettingActivity$45 implements View.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$45(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        WifiSingleSettingActivity.setHideTipVisibility(this.this$0.connectSsidGuideTx5g, this.this$0.hideSsidRemind5g, this.this$0.hideSsidCheckbox5g.isChecked());
    }
}
