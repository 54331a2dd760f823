package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

/**
 * Callback for a connect request; error code 0 continues with onConnectSuccess, and anything else
 * shows the connect-failed error.
 */
final class WifiOffloadConnectResultCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadConnectResultCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                String tag = WifiOffloadActivity.TAG;
                this.activity.onConnectSuccess();
                return;
            }
            String tag2 = WifiOffloadActivity.TAG;
            this.activity.closeConnectWaitingDialog(this.activity.getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    }
