package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the station Wi-Fi info query; it ignores responses once the activity is finishing.
 */
final class WifiOffloadStationInfoCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadStationInfoCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (this.activity.isFinishing() || !(baseEntityModel instanceof WifiStationInformationEntityModel) || baseEntityModel.errorCode != 0) {
                String tag = WifiOffloadActivity.TAG;
                return;
            }
            WifiStationInformationEntityModel wifiStationInformationEntityModel = (WifiStationInformationEntityModel) baseEntityModel;
            // The entry is cached before the device-type branch, so it is stored on both paths.
            EntityCache.put("wifi-info", wifiStationInformationEntityModel);
            // Home devices need only the Wi-Fi info; other devices also need the cached monitoring
            // status.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                this.activity.handleStationInfo(wifiStationInformationEntityModel);
                return;
            }
            BaseEntityModel baseEntityModel2 = EntityCache.get("monitoring-status");
            MonitoringStatusEntityModel monitoringStatusEntityModel = baseEntityModel2 instanceof MonitoringStatusEntityModel ? (MonitoringStatusEntityModel) baseEntityModel2 : null;
            // With no cached "monitoring-status" entry of the right type, nothing further happens.
            if (monitoringStatusEntityModel == null) {
                String tag2 = WifiOffloadActivity.TAG;
                return;
            }
            String tag3 = WifiOffloadActivity.TAG;
            Integer.valueOf(monitoringStatusEntityModel.getWifiConnectionStatus());
            this.activity.handleConnectionStatus(monitoringStatusEntityModel, wifiStationInformationEntityModel);
        }
    }
