package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Result of saving the multi-SSID MAC filter settings.
 */
final class MbbConnectedUserMultiMacFilterSaveCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;
    final WifiMultiMacFilterSettingsIoEntityModel newMultiMacFilter;

    MbbConnectedUserMultiMacFilterSaveCallback(ConnectedUserInformationMBBActivity activity, WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSettingsIoEntityModel) {
        this.activity = activity;
        this.newMultiMacFilter = wifiMultiMacFilterSettingsIoEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        String tag = this.activity.TAG;
        Integer.valueOf(baseEntityModel.errorCode);
        // On success the cache stores the settings that were sent, not the response, so the cache
        // matches what was applied.
        if (baseEntityModel.errorCode == 0) {
            this.activity.messageHandler.sendEmptyMessage(4);
            EntityCache.saveEntity("multi_macfilter_settings", this.newMultiMacFilter);
            return;
        }
        tag = this.activity.TAG;
        // Only 100004 gets message 6; every other non-zero code sends 5.
        if (100004 == baseEntityModel.errorCode) {
            this.activity.messageHandler.sendEmptyMessage(6);
            return;
        }
        this.activity.messageHandler.sendEmptyMessage(5);
    }
}
