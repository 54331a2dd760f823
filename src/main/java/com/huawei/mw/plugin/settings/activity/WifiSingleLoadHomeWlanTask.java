package com.huawei.mw.plugin.settings.activity;

/**
 * Closes the loading dialog first, then calls getHomeWlanSetting.
 */
final class WifiSingleLoadHomeWlanTask implements Runnable {
    final WifiSingleSettingActivity activity;
    
    WifiSingleLoadHomeWlanTask(final WifiSingleSettingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        this.activity.dismissLoadingDialog();
        this.activity.getHomeWlanSetting();
    }
}
