package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserMultiMacFilterCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserMultiMacFilterCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * On failure the code falls back according to moduleSwitch. If getMultSsidEnable is 1 it
     * queries the multi-SSID MAC filter. Otherwise, or when moduleSwitch is null, it queries the
     * plain MAC filter.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof WifiMultiMacFilterSettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            String str = this.activity.TAG;
            if (this.activity.moduleSwitch == null || this.activity.moduleSwitch.getMultSsidEnable() != 1) {
                String str2 = this.activity.TAG;
                this.activity.queryMacFilterInfo();
                return;
            }
            this.activity.queryMultiMacFilterSettings();
        } else if (baseEntityModel instanceof WifiMultiMacFilterSettingsIoEntityModel) {
            // Settings are cached before message 88 is posted.
            EntityCache.put("multi_macfilter_settings", (WifiMultiMacFilterSettingsIoEntityModel) baseEntityModel);
            this.activity.messageHandler.sendEmptyMessage(88);
        }
    }
}
