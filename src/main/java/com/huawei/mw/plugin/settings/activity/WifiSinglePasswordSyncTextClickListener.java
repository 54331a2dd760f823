package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Forwards a click on the password-sync label to its checkbox, so it toggles and its listeners run.
 */
final class WifiSinglePasswordSyncTextClickListener implements View.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSinglePasswordSyncTextClickListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.passwordSyncHideCheckbox.performClick();
    }
}
