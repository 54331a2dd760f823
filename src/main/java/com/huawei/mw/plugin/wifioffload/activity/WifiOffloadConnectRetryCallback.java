package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

/**
 * Callback for a connect attempt; error codes 117001 and 117002 lead to the invalid-password
 * message.
 */
final class WifiOffloadConnectRetryCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadConnectRetryCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (this.activity.isFinishing()) {
                String tag = WifiOffloadActivity.TAG;
            } else if (baseEntityModel == null || (baseEntityModel.errorCode != 117001 && baseEntityModel.errorCode != 117002)) {
                String tag2 = WifiOffloadActivity.TAG;
                Boolean.valueOf(this.activity.isConnectFailed());
                // Once isConnectFailed is set, retries stop: reconnecting is cleared and the
                // connect-failed error is shown.
                if (this.activity.isConnectFailed()) {
                    HiLinkBaseActivity.setReconnecting(false);
                    String tag3 = WifiOffloadActivity.TAG;
                    this.activity.closeConnectWaitingDialog(this.activity.getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                    return;
                }
                // Otherwise connectPollTask is posted again after 3000 ms (3 s).
                this.activity.mHandler.removeCallbacks(this.activity.connectPollTask);
                this.activity.mHandler.postDelayed(this.activity.connectPollTask, 3000);
            } else {
                String tag4 = WifiOffloadActivity.TAG;
                this.activity.closeConnectWaitingDialog(this.activity.getString(R.string.IDS_main_login_error_invalid_password));
                HiLinkBaseActivity.setReconnecting(false);
            }
        }
    }
