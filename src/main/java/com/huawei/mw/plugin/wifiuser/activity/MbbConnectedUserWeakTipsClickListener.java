package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens WifiSignalWeakTipsActivity by explicit class name inside this app's own package.
 */
final class MbbConnectedUserWeakTipsClickListener implements View.OnClickListener {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserWeakTipsClickListener(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(this.activity.getPackageName(), WifiSignalWeakTipsActivity.class.getName());
        this.activity.startActivity(intent);
    }
}
