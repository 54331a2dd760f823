package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;

/**
 * Row tap that forwards to the weak-signal switch.
 */
final class MbbConnectedUserWeakFilterRowClickListener implements View.OnClickListener {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserWeakFilterRowClickListener(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The tap goes through the switch itself, so the switch's own change handling applies.
        this.activity.ignoreWeakSwitch.performClick();
    }
}
