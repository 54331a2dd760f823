package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiOffloadHandoverSettingCallback implements ResponseCallback4 {
    final WifiOffloadActivity activity;

    WifiOffloadHandoverSettingCallback(WifiOffloadActivity wifiOffloadActivity) {
        this.activity = wifiOffloadActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The loading dialog is dismissed before the finishing check, so it closes even when the
        // screen is going away and nothing else is updated.
        this.activity.dismissLoadingDialog();
        if (this.activity.isFinishing()) {
            String unused = WifiOffloadActivity.TAG;
            return;
        }
        if (baseEntityModel instanceof WifiHandoverSettingIoEntityModel) {
            int i = baseEntityModel.errorCode;
            if (i == 0) {
                WifiHandoverSettingIoEntityModel wifiHandoverSettingIoEntityModel = (WifiHandoverSettingIoEntityModel) baseEntityModel;
                // Handover value 2 means the feature is switched on
                if (wifiHandoverSettingIoEntityModel.getHandover() == 2) {
                    this.activity.switchOn = true;
                    this.activity.scanWifi(true);
                } else {
                    this.activity.switchOn = false;
                    String unused2 = WifiOffloadActivity.TAG;
                    this.activity.dismissAllDialogs();
                }
                this.activity.refreshSwitchState();
                // The switch becomes touchable and gets its listener only after a successful read,
                // so the user cannot toggle handover before its current state is known.
                this.activity.switchButton.setEnableTouch(true);
                this.activity.switchButton.setOnChangedListener(new WifiOffloadSwitchChangedListener(this));
                return;
            }
            String unused3 = WifiOffloadActivity.TAG;
        } else {
            String unused4 = WifiOffloadActivity.TAG;
        }
        // A wrong model type or a non-zero error code ends here. The scan state is reset and the
        // switch stays as it was.
        this.activity.dismissAllDialogs();
    }
}
