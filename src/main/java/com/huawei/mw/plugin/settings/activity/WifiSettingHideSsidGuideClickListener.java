package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingHideSsidGuideClickListener implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingHideSsidGuideClickListener(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        WifiSettingActivity wifiSettingActivity = this.outer;
        // Opens HideSsidGuideActivity through startSubActivity, using the activity's stored
        // activityContext.
        wifiSettingActivity.jumpActivity(wifiSettingActivity.activityContext, HideSsidGuideActivity.class, false);
    }
}
