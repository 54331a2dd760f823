package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailWlanFilter5gCallback implements EntityResponseCallback
{
    final DeviceDetailActivity activity;
    
    DeviceDetailWlanFilter5gCallback(final DeviceDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // sendEvent runs before the result check, so it fires whether or not the request
        // succeeded.
        this.activity.sendEvent();
        // Only a successful response of the expected type replaces the cached 5g filter. Failures
        // keep the old entry.
        if (baseEntityModel instanceof WlanFilterResponseEntityModel && baseEntityModel.errorCode == 0) {
            final WlanFilterResponseEntityModel wlanFilterResponseEntityModel = (WlanFilterResponseEntityModel)baseEntityModel;
            DeviceCacheUtils.putEntity("mac_filter_5g", wlanFilterResponseEntityModel);
        }
    }
}
