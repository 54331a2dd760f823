package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Opens HideSsidGuideActivity through startActivityForClass, passing wifiContext as the context.
 */
final class WifiSingleHideSsidGuideClickListener implements View.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleHideSsidGuideClickListener(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.activity = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.jumpActivity(this.activity.wifiContext, HideSsidGuideActivity.class, false);
    }
}
