package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Caches the multi-SSID basic settings and signals the outcome to the handler.
 */
final class MbbConnectedUserBasicSettingsCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserBasicSettingsCallback(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Any failure or unexpected type sends 99 instead of 88, and nothing is cached.
        if ((baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
            EntityCache.saveEntity("multi_basic_settings", (WifiMultiBasicSettingsIoEntityModel) baseEntityModel);
            this.activity.messageHandler.sendEmptyMessage(88);
            return;
        }
        this.activity.messageHandler.sendEmptyMessage(99);
    }
}
