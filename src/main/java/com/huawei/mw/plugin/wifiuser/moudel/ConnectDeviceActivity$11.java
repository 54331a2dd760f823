package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ConnectDeviceActivity$11 implements ResponseCallback4 {
    /**
     * Only a successful response of the expected type replaces the cached "mac_filter_enhance"
     * entry.
     */
    final ConnectDeviceActivity this$0;

    ConnectDeviceActivity$11(ConnectDeviceActivity connectDeviceActivity) {
        this.this$0 = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof WlanFilterEnhanceIoEntityModel) {
            if (baseEntityModel.errorCode == 0) {
                EntityCache.put("mac_filter_enhance", (WlanFilterEnhanceIoEntityModel) baseEntityModel);
            }
        }
        // Runs on every response, including failures, so the refresh still happens.
        this.this$0.refreshHostInfo();
    }
}
