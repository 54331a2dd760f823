package com.huawei.mw.plugin.settings.activity;

/**
 * Closes the loading dialog first, then calls getHomeWlanSetting.
 */
final class WifiSingleSettingActivity$43 implements Runnable {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$43(final WifiSingleSettingActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public final void run() {
        this.this$0.dismissLoadingDialog();
        this.this$0.getHomeWlanSetting();
    }
}
