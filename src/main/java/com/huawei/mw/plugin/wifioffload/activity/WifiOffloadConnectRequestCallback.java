package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

/**
 * Callback for a connect request; success needs no action, and failure shows the connect-failed
 * error.
 */
final class WifiOffloadConnectRequestCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadConnectRequestCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            String tag;
            // Error codes -1 and -2 count as success here as well
            boolean z = false;
            // A null response counts as a failure.
            if (baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1 || baseEntityModel.errorCode == -2)) {
                z = true;
            }
            if (z) {
                tag = WifiOffloadActivity.TAG;
                return;
            }
            tag = WifiOffloadActivity.TAG;
            this.activity.closeConnectWaitingDialog(this.activity.getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    }
