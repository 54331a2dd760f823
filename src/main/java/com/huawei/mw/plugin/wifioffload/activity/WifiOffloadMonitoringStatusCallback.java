package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Handles a monitoring status response according to its Wi-Fi connection status code.
 */
final class WifiOffloadMonitoringStatusCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadMonitoringStatusCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (!(baseEntityModel instanceof MonitoringStatusEntityModel) || baseEntityModel.errorCode != 0) {
                String tag = WifiOffloadActivity.TAG;
                return;
            }
            MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) baseEntityModel;
            String tag2 = WifiOffloadActivity.TAG;
            int wifiConnectionStatus = monitoringStatusEntityModel.getWifiConnectionStatus();
            switch (wifiConnectionStatus) {
                // Status 900 returns without any action.
                case 900:
                    String tag3 = WifiOffloadActivity.TAG;
                    return;
                // On 901 the status is cached and reconnecting is cleared before leaving this
                // screen.
                case 901:
                    HiLinkBaseActivity.setReconnecting(false);
                    String tag4 = WifiOffloadActivity.TAG;
                    EntityCache.put("monitoring-status", monitoringStatusEntityModel);
                    HiLinkBaseActivity.setReconnecting(false);
                    this.activity.closeConnectWaitingDialog(null);
                    // When launched from diagnose, home or settings, the activity reports diagnose
                    // finished and closes; otherwise it moves to the next step.
                    if (this.activity.isFromDiagnose || this.activity.smallSystem || this.activity.fromSkytone) {
                        this.activity.setConnectedResult();
                        this.activity.finish();
                        return;
                    }
                    this.activity.onConnectSuccess();
                    return;
                // Status 904 retries the connection unless isConnectFailed is already set.
                case 904:
                    if (!this.activity.isConnectFailed()) {
                        this.activity.dialSelectedWifi();
                        return;
                    }
                    return;
                // Any other status code is ignored.
                default:
                    String tag5 = WifiOffloadActivity.TAG;
                    Integer.valueOf(wifiConnectionStatus);
                    return;
            }
        }
    }
