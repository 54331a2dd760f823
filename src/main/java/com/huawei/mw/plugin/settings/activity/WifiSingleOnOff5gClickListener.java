package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Forwards a click to the 5 GHz checkbox, so it toggles and its own listeners run.
 */
final class WifiSingleOnOff5gClickListener implements View.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleOnOff5gClickListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.switch5g.performClick();
    }
}
