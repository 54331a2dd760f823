package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailActivity$23 implements EntityResponseCallback
{
    final DeviceDetailActivity this$0;
    
    DeviceDetailActivity$23(final DeviceDetailActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        this.this$0.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.this$0.runOnUiThread((Runnable)new DeviceDetailActivity$23$4(this));
            // 25: Only a successful response edits the cache. The first entry with an exact,
            // case-sensitive MAC match is removed from the cached active host list. The cache is
            // rewritten only when a match is found.
            return;
        }
        final WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel)DeviceCacheUtils.getEntity("host_info_active");
        if (wlanHostInfoIoEntityModel != null && wlanHostInfoIoEntityModel.getWlanHostList() != null) {
            for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); ++i) {
                if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null && this.this$0.macAddress.equals(wlanHostInfoIoEntityModel.getWlanHostList().get(i).getMacAddress())) {
                    wlanHostInfoIoEntityModel.getWlanHostList().remove(i);
                    DeviceCacheUtils.putEntity("host_info_active", wlanHostInfoIoEntityModel);
                    break;
                }
            }
        }
        this.this$0.runOnUiThread((Runnable)new DeviceDetailActivity$23$5(this));
    }
}
