package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceUpdateDeviceInfoCallback implements ResponseCallback4 {
    final DeviceUpdateActivity activity;
    final boolean flag;
    final boolean retry;

    DeviceUpdateDeviceInfoCallback(DeviceUpdateActivity activity, boolean z, boolean z2) {
        this.activity = activity;
        this.flag = z;
        this.retry = z2;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        // deviceInfo changes only on success; otherwise the earlier value stays.
        if (response instanceof DeviceInfoEntityModel && response.errorCode == 0) {
            this.activity.deviceInfo = (DeviceInfoEntityModel) response;
        }
        // The online check runs either way, so a failed device-info request does not stop the
        // flow.
        this.activity.checkOnlineState(this.flag, this.retry);
    }
}
