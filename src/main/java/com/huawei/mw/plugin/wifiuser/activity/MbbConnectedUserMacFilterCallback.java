package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbConnectedUserMacFilterCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserMacFilterCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * On success the MAC filter settings are cached, then 88 is posted. A null, failed or
     * wrong-type response posts 99 instead.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof WifiMacFilterIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.activity.messageHandler.sendEmptyMessage(99);
        } else if (baseEntityModel instanceof WifiMacFilterIoEntityModel) {
            EntityCache.put("mac_filter_mbb", (WifiMacFilterIoEntityModel) baseEntityModel);
            this.activity.messageHandler.sendEmptyMessage(88);
        }
    }
}
