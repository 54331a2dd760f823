package com.huawei.mw.plugin.settings.activity;

final class LanWanErrorReasonTask implements Runnable {
    final LanSettingActivity activity;

    LanWanErrorReasonTask(LanSettingActivity activity) {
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
