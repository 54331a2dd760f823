package com.huawei.mw.plugin.wifiuser.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * Opens the node's web management page.
 */
final class MbbConnectedUserControlDeviceClickListener implements View.OnClickListener {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserControlDeviceClickListener(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    @Override
    public final void onClick(View view) {
        // Acts only when node attributes exist, the URL is non-empty, and HomeDeviceManager
        // reports a local connection.
        if (this.activity.nodeAttrs != null && !TextUtils.isEmpty(this.activity.nodeAttrs.getWebUrl()) && HomeDeviceManager.isbLocal()) {
            try {
                Uri uri = Uri.parse(this.activity.nodeAttrs.getWebUrl());
                this.activity.openRouterManager(uri.toString());
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(5, this.activity.TAG, FileLogger.joinArgs(new Object[]{"webUrl cannot open ", e.toString()}));
            }
        }
    }
}
