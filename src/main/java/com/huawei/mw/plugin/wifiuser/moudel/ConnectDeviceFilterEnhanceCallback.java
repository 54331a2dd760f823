package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ConnectDeviceFilterEnhanceCallback implements ResponseCallback4 {
    /**
     * Only a successful response of the expected type replaces the cached "mac_filter_enhance"
     * entry.
     */
    final ConnectDeviceActivity activity;

    ConnectDeviceFilterEnhanceCallback(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof WlanFilterEnhanceIoEntityModel) {
            if (baseEntityModel.errorCode == 0) {
                EntityCache.put("mac_filter_enhance", (WlanFilterEnhanceIoEntityModel) baseEntityModel);
            }
        }
        // Runs on every response, including failures, so the refresh still happens.
        this.activity.refreshHostInfo();
    }
}
