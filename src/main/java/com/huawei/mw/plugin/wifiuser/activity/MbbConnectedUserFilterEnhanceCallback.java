package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Caches the enhanced MAC filter settings, then refreshes MAC filters when filtering is off.
 */
final class MbbConnectedUserFilterEnhanceCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserFilterEnhanceCallback(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful response of the expected type is cached.
        if ((baseEntityModel instanceof WlanFilterEnhanceIoEntityModel) && baseEntityModel.errorCode == 0) {
            EntityCache.saveEntity("mac_filter_enhance", (WlanFilterEnhanceIoEntityModel) baseEntityModel);
            String tag = this.activity.TAG;
        }
        // Runs whether or not the query above succeeded.
        if (!this.activity.isFilterEnhanceFull()) {
            this.activity.changeBlockStatus();
        }
    }
}
