package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Device info callback. Success needs both a DeviceInfoEntityModel and errorCode 0; anything else,
 * including null, takes the failure path.
 */
final class WifiSingleSettingActivity$34 implements EntityResponseCallback {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$34(final WifiSingleSettingActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof DeviceInfoEntityModel && baseEntityModel.errorCode == 0) {
            final DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel)baseEntityModel;
            // The caches and bound device are updated here, before the screen update is posted.
            EntityCache.putDeviceInfo("device-info", deviceInfoEntityModel);
            // A missing bound device is allowed; only the caches are updated then.
            if (GlobalCapabilityProvider.getBindDevice() != null) {
                GlobalCapabilityProvider.getBindDevice().setDeviceCapability(deviceInfoEntityModel.getHomeCap());
            }
            EntityCache.putCapability("capability-info", deviceInfoEntityModel.getHomeCap());
            EntityCache.putCapability("second_capability-info", deviceInfoEntityModel.getWlanModelCap());
            // View changes are posted to the UI thread.
            this.this$0.runOnUiThread(new WifiSingleSettingActivity$34$5(this, deviceInfoEntityModel));
        }
        else {
            this.this$0.runOnUiThread(new WifiSingleSettingActivity$34$1(this));
        }
    }
}
