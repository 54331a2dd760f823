package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

/**
 * Any checked change, in either direction, only refreshes the save button; the new value is not
 * stored here.
 */
final class WifiSingleHideSsid5gGameCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleHideSsid5gGameCheckedListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
    }
}
