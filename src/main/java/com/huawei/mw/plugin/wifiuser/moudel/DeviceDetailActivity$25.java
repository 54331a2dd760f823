package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailActivity$25 implements EntityResponseCallback
{
    final DeviceDetailActivity this$0;
    
    DeviceDetailActivity$25(final DeviceDetailActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // Only a successful response of the expected type refreshes the cached enhance filter.
        if (baseEntityModel instanceof WlanFilterEnhanceIoEntityModel && baseEntityModel.errorCode == 0) {
            final WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel = (WlanFilterEnhanceIoEntityModel)baseEntityModel;
            DeviceCacheUtils.putEntity("mac_filter_enhance", wlanFilterEnhanceIoEntityModel);
        }
        // This call is outside the check, so it runs even on failure or an unexpected type.
        this.this$0.onAllDataReady();
    }
}
