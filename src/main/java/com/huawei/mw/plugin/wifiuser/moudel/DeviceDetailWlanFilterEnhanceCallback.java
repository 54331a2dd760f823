package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailWlanFilterEnhanceCallback implements EntityResponseCallback
{
    final DeviceDetailActivity activity;
    
    DeviceDetailWlanFilterEnhanceCallback(final DeviceDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // Only a successful response of the expected type refreshes the cached enhance filter.
        if (baseEntityModel instanceof WlanFilterEnhanceIoEntityModel && baseEntityModel.errorCode == 0) {
            final WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel = (WlanFilterEnhanceIoEntityModel)baseEntityModel;
            DeviceCacheUtils.putEntity("mac_filter_enhance", wlanFilterEnhanceIoEntityModel);
        }
        // This call is outside the check, so it runs even on failure or an unexpected type.
        this.activity.onAllDataReady();
    }
}
