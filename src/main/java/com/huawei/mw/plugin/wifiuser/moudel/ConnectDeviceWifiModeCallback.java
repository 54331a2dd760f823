package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

final class ConnectDeviceWifiModeCallback implements ResponseCallback4 {
    final ConnectDeviceActivity activity;

    ConnectDeviceWifiModeCallback(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A wrong model type, a non-zero error code, or a null or empty config list all fall back
        // to showUnknownWifiMode.
        if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel) {
            if (baseEntityModel.errorCode != 0) {
                this.activity.showUnknownWifiMode();
                return;
            }
            // Only the first config item decides the displayed mode; later entries are ignored.
            List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = ((WifiBasicSettingsIoEntityModel) baseEntityModel).getWifiBasicConfigList();
            if (wifiBasicConfigList == null || wifiBasicConfigList.isEmpty()) {
                this.activity.showUnknownWifiMode();
            } else if (wifiBasicConfigList.get(0).getTransmitPower() == 50) {
                // A transmit power of 50 is shown as the low-power Wi-Fi mode
                if (this.activity.isDomestic) {
                    // isDomestic chooses the label set. Domestic uses the sleep and standard
                    // wording, otherwise the low and middle labels with the oversea tip are used.
                    this.activity.wifiModeText.setText(this.activity.getString(R.string.wifi_mode_sleep));
                    this.activity.wifiModeInfoText.setText(this.activity.getString(R.string.connect_device_tip_wifi_mode_weak));
                    // Returns early so the non-domestic labels below cannot overwrite these.
                    return;
                }
                this.activity.wifiModeText.setText(this.activity.getString(R.string.IDS_main_qos_low));
                this.activity.wifiModeInfoText.setText(this.activity.getString(R.string.connect_device_tip_wifi_mode_weak_oversea));
            } else if (this.activity.isDomestic) {
                this.activity.wifiModeText.setText(this.activity.getString(R.string.wifi_mode_standard));
                this.activity.wifiModeInfoText.setText(this.activity.getString(R.string.connect_device_tip_wifi_mode_weak));
            } else {
                this.activity.wifiModeText.setText(this.activity.getString(R.string.IDS_plugin_wifimode_middle_mode));
                this.activity.wifiModeInfoText.setText(this.activity.getString(R.string.connect_device_tip_wifi_mode_weak_oversea));
            }
        } else {
            this.activity.showUnknownWifiMode();
        }
    }
}
