package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

/**
 * Any checked change, in either direction, only refreshes the save button; the new value is not
 * stored here.
 */
final class WifiSingleSettingActivity$59 implements CompoundButton.OnCheckedChangeListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$59(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        WifiSingleSettingActivity.checkMenuBtn(this.this$0);
    }
}
