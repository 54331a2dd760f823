package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Result of saving the MAC filter model.
 */
final class MbbConnectedUserMacFilterSaveCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;
    final WifiMacFilterIoEntityModel newModel;

    MbbConnectedUserMacFilterSaveCallback(ConnectedUserInformationMBBActivity activity, WifiMacFilterIoEntityModel wifiMacFilterIoEntityModel) {
        this.activity = activity;
        this.newModel = wifiMacFilterIoEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        String tag = this.activity.TAG;
        Integer.valueOf(baseEntityModel.errorCode);
        // On success the requested model is cached under "mac_filter_mbb". On failure the cache
        // keeps its old entry, and 100004 goes to its own message.
        if (baseEntityModel.errorCode == 0) {
            this.activity.messageHandler.sendEmptyMessage(4);
            EntityCache.saveEntity("mac_filter_mbb", this.newModel);
        } else if (100004 == baseEntityModel.errorCode) {
            this.activity.messageHandler.sendEmptyMessage(6);
        } else {
            this.activity.messageHandler.sendEmptyMessage(5);
        }
    }
}
