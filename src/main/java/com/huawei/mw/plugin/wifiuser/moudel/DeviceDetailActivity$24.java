package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailActivity$24 implements EntityResponseCallback
{
    final DeviceDetailActivity this$0;
    
    DeviceDetailActivity$24(final DeviceDetailActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // sendEvent runs before the result check, so it fires whether or not the request
        // succeeded.
        this.this$0.sendEvent();
        // Only a successful response of the expected type replaces the cached 5g filter. Failures
        // keep the old entry.
        if (baseEntityModel instanceof WlanFilterResponseEntityModel && baseEntityModel.errorCode == 0) {
            final WlanFilterResponseEntityModel wlanFilterResponseEntityModel = (WlanFilterResponseEntityModel)baseEntityModel;
            DeviceCacheUtils.putEntity("mac_filter_5g", wlanFilterResponseEntityModel);
        }
    }
}
