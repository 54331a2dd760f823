package com.huawei.mw.plugin.settings.activity;

final class LanSettingActivity$28 implements Runnable {
    final LanSettingActivity activity;

    LanSettingActivity$28(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Posted task that shows the WAN error reason on the activity.
     */
    @Override
    public final void run() {
        this.activity.showWanErrorReason();
    }
}
