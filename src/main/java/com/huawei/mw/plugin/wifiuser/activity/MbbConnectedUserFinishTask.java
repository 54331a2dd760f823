package com.huawei.mw.plugin.wifiuser.activity;

/**
 * Closes the activity when posted.
 */
final class MbbConnectedUserFinishTask implements Runnable {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserFinishTask(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String tag = this.activity.TAG;
        this.activity.finish();
    }
}
