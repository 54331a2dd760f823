package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestWifiSpeedModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class GetGuestWifiSpeedLimitCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity activity;

    GetGuestWifiSpeedLimitCallbackImpl(GuestnetworkActivity guestnetworkActivity) {
        this.activity = guestnetworkActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Other response types are only logged, and the speed text is left unchanged.
        if (baseEntityModel instanceof GuestWifiSpeedModel) {
            if (baseEntityModel.errorCode == 0) {
                GuestWifiSpeedModel guestWifiSpeedModel = (GuestWifiSpeedModel) baseEntityModel;
                this.activity.downRate = guestWifiSpeedModel.getDownPeakRate();
                this.activity.upRate = guestWifiSpeedModel.getUpPeakRate();
                this.activity.speedLimitEnable = guestWifiSpeedModel.getEnable();
            }
            // On a nonzero errorCode the earlier rates and flag are kept, so the text still shows
            // the last known values.
            if (this.activity.speedLimitEnable == 0) {
                this.activity.updateSpeedLimitText(this.activity.getString(R.string.IDS_plugin_wifiuser_no_limit));
                return;
            } else {
                // Only the downstream peak is shown, divided by 1000 before the Mbps suffix.
                // upRate is not shown.
                this.activity.updateSpeedLimitText(this.activity.downRate / 1000 + "Mbps");
                return;
            }
        }
        FileLogger.writeLog(4, "GuestnetworkActivity", FileLogger.joinArgs(new Object[]{"the response is not GuestWifiSpeedModel"}));
    }
}
