package com.huawei.mw.plugin.settings.activity;

final class LanWanErrorReasonShowTask implements Runnable {
    final LanSettingActivity activity;

    LanWanErrorReasonShowTask(LanSettingActivity activity) {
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
