package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Result of saving the multi-SSID basic settings.
 */
final class MbbConnectedUserBasicSettingsSaveCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;
    final WifiMultiBasicSettingsIoEntityModel newBasicInfoSettings;

    MbbConnectedUserBasicSettingsSaveCallback(ConnectedUserInformationMBBActivity activity, WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        this.activity = activity;
        this.newBasicInfoSettings = wifiMultiBasicSettingsIoEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        String tag = this.activity.TAG;
        Integer.valueOf(baseEntityModel.errorCode);
        // The cache takes the requested settings on success. On error the cache is left as it was,
        // and 100004 is told apart from other codes.
        if (baseEntityModel.errorCode == 0) {
            this.activity.messageHandler.sendEmptyMessage(4);
            EntityCache.saveEntity("multi_basic_settings", this.newBasicInfoSettings);
        } else if (100004 == baseEntityModel.errorCode) {
            this.activity.messageHandler.sendEmptyMessage(6);
        } else {
            this.activity.messageHandler.sendEmptyMessage(5);
        }
    }
}
