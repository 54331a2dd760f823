package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Fills the user-count label by putting userCount into the IDS_plugin_guestnetwork_user_count
 * string.
 */
final class WlanUserCountUpdateTask implements Runnable {
    final WlanUserInfoCallbackImpl outerCallback;
    final int userCount;

    WlanUserCountUpdateTask(WlanUserInfoCallbackImpl callback, int i) {
        this.outerCallback = callback;
        this.userCount = i;
    }

    @Override
    public final void run() {
        this.outerCallback.activity.userCountView.setText(this.outerCallback.activity.getResources().getString(R.string.IDS_plugin_guestnetwork_user_count, Integer.valueOf(this.userCount)));
    }
}
