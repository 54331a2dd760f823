package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

/**
 * Timer tasks run on the timer's own thread, not the UI thread. This one only posts the captured
 * message code to the activity's handler.
 */
final class AdvanceSettingForMbb$16 extends TimerTask {

    final /* synthetic */ AdvanceSettingForMbb activity;

    final /* synthetic */ int msg;

    AdvanceSettingForMbb$16(AdvanceSettingForMbb advancedSettingActivity, int i) {
        this.activity = advancedSettingActivity;
        this.msg = i;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.activity.handler.sendEmptyMessage(this.msg);
    }
}
