package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Refills the manager's reconnect SSID list from the router's Wi-Fi basic settings.
 */
final class DeviceUpdateReconnectSsidCallback implements ResponseCallback4 {
    final DeviceUpdateActivity deviceActivity;

    DeviceUpdateReconnectSsidCallback(DeviceUpdateActivity activity) {
        this.deviceActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        if (response instanceof WifiBasicSettingsIoEntityModel && response.errorCode == 0) {
            List<String> ssidList;
            WiFiConnectManager manager = WiFiConnectManager.newInstance(this.deviceActivity);
            if (manager == null) {
                return;
            }
            ssidList = manager.getReconnectSsidList();
            if (ssidList == null) {
                return;
            }
            // The list is changed in place, so old SSIDs are cleared before the new ones are
            // added.
            ssidList.clear();
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasc : ((WifiBasicSettingsIoEntityModel) response).getWifiBasicConfigList()) {
                // An SSID is kept only when both its radio and the SSID itself are enabled.
                if (wifiBasc.isWifiEnable() && wifiBasc.isWifiSsidEnable()) {
                    ssidList.add(wifiBasc.getWifiSsid());
                }
            }
            return;
        }
        // A null response, a response of another type or a non-zero errorCode all end here.
        FileLogger.writeLog(6, "DeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"fail to get wifi info"}));
    }
}
