package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserDefaultWanCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserDefaultWanCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * refreshSpeedLimit runs on every response, successful or not, using the current
     * speedLimitEnabled.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0) {
            DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) baseEntityModel;
            EntityCache.put("default_wan", defaultWanInfoEntityModel);
            // The model is cached on any success. onWanUplinkHost fires only when the access type
            // is "WIFI" and isWanUplinkHost accepts it.
            if ("WIFI".equals(defaultWanInfoEntityModel.getAccessType()) && this.activity.isWanConnected(defaultWanInfoEntityModel)) {
                String str = this.activity.TAG;
                this.activity.speedLimitEnabled = false;
            }
        }
        this.activity.updateSpeedLimitText(this.activity.speedLimitEnabled);
    }
}
