package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Opens HideSsidGuideActivity through startActivityForClass, passing wifiContext as the context.
 */
final class WifiSingleSettingActivity$37 implements View.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$37(final WifiSingleSettingActivity wifiSingleSettingActivity) {
        super();
        this.this$0 = wifiSingleSettingActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.this$0.jumpActivity(this.this$0.wifiContext, HideSsidGuideActivity.class, false);
    }
}
