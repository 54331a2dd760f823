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
final class WifiSingleDeviceInfoCallback implements EntityResponseCallback {
    final WifiSingleSettingActivity activity;
    
    WifiSingleDeviceInfoCallback(final WifiSingleSettingActivity activity) {
        super();
        this.activity = activity;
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
            this.activity.runOnUiThread(new WifiSingleApplyCapabilitiesTask(this, deviceInfoEntityModel));
        }
        else {
            this.activity.runOnUiThread(new WifiSingleDeviceInfoFailedTask(this));
        }
    }
}
