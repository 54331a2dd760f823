package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Forwards a click to the 2.4 GHz checkbox, so it toggles and its listeners run.
 */
final class WifiSingleSettingActivity$38 implements View.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$38(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.this$0.passwordSyncHideCheckbox.performClick();
    }
}
