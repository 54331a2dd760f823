package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

/**
 * UI-thread step after a successful device info response.
 */
final class WifiSingleApplyCapabilitiesTask implements Runnable {
    final WifiSingleDeviceInfoCallback deviceInfoCallback;
    final DeviceInfoEntityModel deviceInfo;
    
    WifiSingleApplyCapabilitiesTask(final WifiSingleDeviceInfoCallback deviceInfoCallback, final DeviceInfoEntityModel deviceInfo) {
        super();
        this.deviceInfoCallback = deviceInfoCallback;
        this.deviceInfo = deviceInfo;
    }
    
    @Override
    public final void run() {
        // Order kept: capabilities are set first, then the WLAN settings are requested.
        this.deviceInfoCallback.activity.applyCapabilities(this.deviceInfo.getWlanModelCap(), this.deviceInfo.getHomeCap());
        this.deviceInfoCallback.activity.getWlanSetting();
    }
}
