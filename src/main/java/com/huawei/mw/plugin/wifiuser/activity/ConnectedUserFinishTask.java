package com.huawei.mw.plugin.wifiuser.activity;

/**
 * Runnable that only finishes the activity, so a caller can post it to run later.
 */
public final class ConnectedUserFinishTask implements Runnable {
    final ConnectedUserInformationActivity activity;

    public ConnectedUserFinishTask(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
