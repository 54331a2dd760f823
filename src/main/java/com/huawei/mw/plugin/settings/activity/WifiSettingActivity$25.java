package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class WifiSettingActivity$25 implements View.OnClickListener {
    final WifiSettingActivity outer;

    WifiSettingActivity$25(WifiSettingActivity wifiSettingActivity) {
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
