package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ConnectDeviceFilter2gCallback implements ResponseCallback4 {
    final ConnectDeviceActivity activity;

    ConnectDeviceFilter2gCallback(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // sendEvent runs first on every response, even a failure. Only a successful
        // WlanFilterResponseEntityModel replaces the cached "mac_filter_2g" entry.
        this.activity.sendEvent();
        if (baseEntityModel instanceof WlanFilterResponseEntityModel) {
            if (baseEntityModel.errorCode == 0) {
                EntityCache.put("mac_filter_2g", (WlanFilterResponseEntityModel) baseEntityModel);
            }
        }
    }
}
