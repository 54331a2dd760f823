package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;

/**
 * Forwards any click to ignoreWeakSwitch, so both views behave the same way.
 */
final class ConnectedUserWeakFilterRowClickListener implements View.OnClickListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserWeakFilterRowClickListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.ignoreWeakSwitch.performClick();
    }
}
