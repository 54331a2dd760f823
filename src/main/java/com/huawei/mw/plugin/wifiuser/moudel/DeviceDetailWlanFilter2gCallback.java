package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailWlanFilter2gCallback implements ResponseCallback4 {
    final DeviceDetailActivity detailActivity;

    DeviceDetailWlanFilter2gCallback(DeviceDetailActivity deviceDetailActivity) {
        this.detailActivity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The event is sent before the result is checked, so it fires on failure too.
        this.detailActivity.sendEvent();
        if ((baseEntityModel instanceof WlanFilterResponseEntityModel) && baseEntityModel.errorCode == 0) {
            // Only a successful reply replaces the cached "mac_filter_2g" entry.
            EntityCache.put("mac_filter_2g", (WlanFilterResponseEntityModel) baseEntityModel);
        }
    }
}
