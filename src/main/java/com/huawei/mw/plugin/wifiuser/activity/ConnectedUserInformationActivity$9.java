package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;

/**
 * Forwards any click to ignoreWeakSwitch, so both views behave the same way.
 */
final class ConnectedUserInformationActivity$9 implements View.OnClickListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserInformationActivity$9(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.ignoreWeakSwitch.performClick();
    }
}
