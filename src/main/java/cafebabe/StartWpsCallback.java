/*
 * Checks the router's Wi-Fi basic settings before WPS starts and stores the beacon type of each
 * band on the controller. Unless every band is off, it then asks for the WPS configuration with a
 * WpsConfigCallback. When all bands are off it posts message 7 to the controller's handler
 * instead.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanWpsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class StartWpsCallback implements EntityResponseCallback {
    final WlanWpsManageController manageController;

    public StartWpsCallback(WlanWpsManageController wlanWpsManageController) {
        manageController = wlanWpsManageController;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Each flag is true when Wi-Fi or the SSID of that band is switched off
        boolean is24gOff = false;
        boolean is5gOff = false;
        // The second 5 GHz band starts as off, so a router that reports no 5GHz_2 entry is judged
        // only by its 2.4 GHz and 5 GHz bands.
        boolean is5g2Off = true;
        // An error reply skips the loop and leaves the first two flags false, so it still goes on
        // to the WPS configuration request.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            if (!(baseEntityModel instanceof WifiBasicSettingsIoEntityModel)) {
                LogUtil.println(5, "WlanWpsManageController",
                        LogUtil.format(new Object[]{"startWps() instanceof error"}));
                return;
            }
            WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel = (WifiBasicSettingsIoEntityModel) baseEntityModel;
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem : wifiBasicSettingsIoEntityModel.getWifiBasicConfigList()) {
                if (wifiBasicItem != null) {
                    // Bands are matched by exact label. An entry with any other label changes no
                    // flag or beacon type, and a later entry with the same label overwrites an
                    // earlier one.
                    if ("2.4GHz".equals(wifiBasicItem.getFrequencyBand())) {
                        manageController.wifi24gBeaconType = wifiBasicItem.getBeaconType();
                        is24gOff = !wifiBasicItem.isWifiSsidEnable() || !wifiBasicItem.isWifiEnable();
                    }
                    if ("5GHz".equals(wifiBasicItem.getFrequencyBand())) {
                        manageController.wifi5gBeaconType = wifiBasicItem.getBeaconType();
                        is5gOff = !wifiBasicItem.isWifiSsidEnable() || !wifiBasicItem.isWifiEnable();
                    }
                    if ("5GHz_2".equals(wifiBasicItem.getFrequencyBand())) {
                        manageController.wifi5g2BeaconType = wifiBasicItem.getBeaconType();
                        is5g2Off = !wifiBasicItem.isWifiSsidEnable() || !wifiBasicItem.isWifiEnable();
                    }
                }
            }
        }
        if (is24gOff && is5gOff && is5g2Off) {
            manageController.handler.sendEmptyMessage(7);
            return;
        }
        WlanWpsManageController wlanWpsManageController = manageController;
        Entity entity = wlanWpsManageController.mEntity;
        WpsConfigCallback wpsConfigCallback = new WpsConfigCallback(wlanWpsManageController);
        // The builder is stored on the shared Entity as its current builder before the request is
        // sent.
        entity.currentBuilder = new WlanWpsBuilder();
        Entity.sendRequest(entity.currentBuilder, wpsConfigCallback);
    }
}
