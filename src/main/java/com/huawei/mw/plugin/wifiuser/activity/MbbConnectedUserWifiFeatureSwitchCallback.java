package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserWifiFeatureSwitchCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserWifiFeatureSwitchCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * Chooses the MAC filter query from the WiFi feature switches. A null or failed response posts
     * 99.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.messageHandler.sendEmptyMessage(99);
            String str = this.activity.TAG;
            return;
        }
        String str2 = this.activity.TAG;
        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
            WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = (WifiFeatureSwitchEntityModel) baseEntityModel;
            // The switches are cached before either query starts.
            EntityCache.put("wifi-feature-switch", wifiFeatureSwitchEntityModel);
            // The extended MAC filter is queried only when getWifiMacFilterExtendEnable is 1.
            // Otherwise the multi MAC filter settings query runs.
            if (wifiFeatureSwitchEntityModel == null || wifiFeatureSwitchEntityModel.getWifiMacFilterExtendEnable() != 1) {
                this.activity.queryMultiMacFilterSettings();
            } else {
                this.activity.requestManager.queryMacFilterEx(new ResponseCallback4() {
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        // On success the extended settings are cached, then 88 is posted. Any
                        // other response posts 99.
                        if (baseEntityModel instanceof WlanMultiMacFilterSettingsExIoEntityModel && baseEntityModel.errorCode == 0) {
                            EntityCache.put("multi_macfilter_settings_ex", (WlanMultiMacFilterSettingsExIoEntityModel) baseEntityModel);
                            MbbConnectedUserWifiFeatureSwitchCallback.this.activity.messageHandler.sendEmptyMessage(88);
                            return;
                        }
                        MbbConnectedUserWifiFeatureSwitchCallback.this.activity.messageHandler.sendEmptyMessage(99);
                    }
                });
            }
        } else {
            // A successful response of another type also posts 99.
            this.activity.messageHandler.sendEmptyMessage(99);
        }
    }
}
