package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Forwards a click to the 5 GHz checkbox, so it toggles and its own listeners run.
 */
final class WifiSingleSettingActivity$35 implements View.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$35(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.this$0.switch5g.performClick();
    }
}
