package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

/**
 * UI-thread step after a successful device info response.
 */
final class WifiSingleSettingActivity$34$5 implements Runnable {
    final WifiSingleSettingActivity$34 this$1;
    final DeviceInfoEntityModel val$deviceInfo;
    
    WifiSingleSettingActivity$34$5(final WifiSingleSettingActivity$34 this$1, final DeviceInfoEntityModel val$deviceInfo) {
        super();
        this.this$1 = this$1;
        this.val$deviceInfo = val$deviceInfo;
    }
    
    @Override
    public final void run() {
        // Order kept: capabilities are set first, then the WLAN settings are requested.
        this.this$1.this$0.applyCapabilities(this.val$deviceInfo.getWlanModelCap(), this.val$deviceInfo.getHomeCap());
        this.this$1.this$0.getWlanSetting();
    }
}
