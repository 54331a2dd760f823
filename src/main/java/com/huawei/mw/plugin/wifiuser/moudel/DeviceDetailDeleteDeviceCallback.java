package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailDeleteDeviceCallback implements EntityResponseCallback
{
    final DeviceDetailActivity activity;
    
    DeviceDetailDeleteDeviceCallback(final DeviceDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        this.activity.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.runOnUiThread((Runnable)new DeviceDetailDeleteDeviceFailedTask(this));
            // 25: Only a successful response edits the cache. The first entry with an exact,
            // case-sensitive MAC match is removed from the cached active host list. The cache is
            // rewritten only when a match is found.
            return;
        }
        final WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel)DeviceCacheUtils.getEntity("host_info_active");
        if (wlanHostInfoIoEntityModel != null && wlanHostInfoIoEntityModel.getWlanHostList() != null) {
            for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); ++i) {
                if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null && this.activity.macAddress.equals(wlanHostInfoIoEntityModel.getWlanHostList().get(i).getMacAddress())) {
                    wlanHostInfoIoEntityModel.getWlanHostList().remove(i);
                    DeviceCacheUtils.putEntity("host_info_active", wlanHostInfoIoEntityModel);
                    break;
                }
            }
        }
        this.activity.runOnUiThread((Runnable)new DeviceDetailDeleteDeviceDoneTask(this));
    }
}
