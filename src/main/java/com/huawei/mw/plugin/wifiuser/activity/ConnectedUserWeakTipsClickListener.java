package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the weak-signal tips screen with startActivity, so no result is expected back.
 */
final class ConnectedUserWeakTipsClickListener implements View.OnClickListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserWeakTipsClickListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, WifiSignalWeakTipsActivity.class);
        activity.startActivity(intent);
    }
}
