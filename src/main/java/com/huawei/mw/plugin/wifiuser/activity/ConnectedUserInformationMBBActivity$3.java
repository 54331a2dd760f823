package com.huawei.mw.plugin.wifiuser.activity;

/**
 * Closes the activity when posted.
 */
final class ConnectedUserInformationMBBActivity$3 implements Runnable {
    final ConnectedUserInformationMBBActivity activity;

    ConnectedUserInformationMBBActivity$3(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String tag = this.activity.TAG;
        this.activity.finish();
    }
}
