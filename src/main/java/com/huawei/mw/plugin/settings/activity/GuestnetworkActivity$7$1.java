package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Fills the user-count label by putting userCount into the IDS_plugin_guestnetwork_user_count
 * string.
 */
final class GuestnetworkActivity$7$1 implements Runnable {
    final GuestnetworkActivity$7 outerCallback;
    final int userCount;

    GuestnetworkActivity$7$1(GuestnetworkActivity$7 callback, int i) {
        this.outerCallback = callback;
        this.userCount = i;
    }

    @Override
    public final void run() {
        this.outerCallback.this$0.userCountView.setText(this.outerCallback.this$0.getResources().getString(R.string.IDS_plugin_guestnetwork_user_count, Integer.valueOf(this.userCount)));
    }
}
