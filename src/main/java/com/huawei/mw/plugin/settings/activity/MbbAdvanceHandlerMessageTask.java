package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

/**
 * Timer tasks run on the timer's own thread, not the UI thread. This one only posts the captured
 * message code to the activity's handler.
 */
final class MbbAdvanceHandlerMessageTask extends TimerTask {

    final /* synthetic */ AdvanceSettingForMbb activity;

    final /* synthetic */ int msg;

    MbbAdvanceHandlerMessageTask(AdvanceSettingForMbb advancedSettingActivity, int msg) {
        this.activity = advancedSettingActivity;
        this.msg = msg;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.activity.handler.sendEmptyMessage(this.msg);
    }
}
