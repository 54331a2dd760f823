/*
 * Reports to a WifiOpenStatusCallback whether any WiFi entry is on, by scanning the basic settings
 * list of a successful response.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * WiFi状态查询回调
 *
 */
public final class WifiStatusResponseCallback implements ResponseCallback4 {
    final HomeCurrentDeviceUtils.WifiOpenStatusCallback callback;

    public WifiStatusResponseCallback(HomeCurrentDeviceUtils.WifiOpenStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseEntityModel responseEntityModel) {
        boolean isWifiOpen = false;
        // The result becomes true at the first item with both its SSID and WiFi enabled; on a
        // failed or other response only a log line is written and the callback is never called.
        if (responseEntityModel instanceof WifiBasicSettingsIoEntityModel
            && responseEntityModel.errorCode == 0) {
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem
                : ((WifiBasicSettingsIoEntityModel) responseEntityModel).getWifiBasicConfigList()) {
                if (wifiBasicItem.isWifiSsidEnable() && wifiBasicItem.isWifiEnable()) {
                    isWifiOpen = true;
                    break;
                }
            }
            // A null callback is allowed, and the result is then dropped.
            if (callback != null) {
                callback.isWifiOpenStatus(isWifiOpen);
            }
        } else {
            FileLogger.log(4, "HomeCurrentDeviceUtils", FileLogger.joinArgs(new Object[]{"getWifiStatus fail"}));
        }
    }
}
