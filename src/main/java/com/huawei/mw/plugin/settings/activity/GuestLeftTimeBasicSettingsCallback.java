package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.UnsupportedEncodingException;

final class GuestLeftTimeBasicSettingsCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeBasicSettingsCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // These two steps run before the type check, so they happen even when the response is not
        // basic settings.
        this.activity.cancelLoadDataTimer();
        this.activity.dismissLoadingDialog();
        if (!(baseEntityModel instanceof WifiBasicSettingsIoEntityModel)) {
            return;
        }
        this.activity.wifiBasicSettings = (WifiBasicSettingsIoEntityModel) baseEntityModel;
        boolean wifiEnabled = false;
        if (this.activity.wifiBasicSettings.errorCode == 0) {
            // Only the first item not on the 5GHz band is read; if there is none, wifiEnabled
            // stays false.
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem : this.activity.wifiBasicSettings.getWifiBasicConfigList()) {
                if ("5GHz".equals(wifiBasicItem.getFrequencyBand())) {
                    continue;
                }
                wifiEnabled = wifiBasicItem.isWifiEnable();
                // A guest SSID is derived only when none is set yet, so one already received is
                // kept.
                if (this.activity.guestSsid == null || "".equals(this.activity.guestSsid)) {
                    String wifiSsid = wifiBasicItem.getWifiSsid();
                    // Shorten the SSID so that a guest suffix still fits within 32 bytes
                    try {
                        // "-Guest_5G" is 9 bytes, so a longer SSID is cut to at most 23 bytes; a
                        // 30-byte SSID becomes 23 bytes, plus "_Guest" gives 29.
                        int length = "-Guest_5G".getBytes("UTF-8").length;
                        if (wifiSsid.getBytes("UTF-8").length + length > 32) {
                            while (wifiSsid.getBytes("UTF-8").length > 32 - length) {
                                // Removes one char at a time until the UTF-8 size fits, so
                                // multi-byte characters are removed whole.
                                wifiSsid = wifiSsid.substring(0, wifiSsid.length() - 1);
                            }
                        }
                    } catch (UnsupportedEncodingException unused) {
                        // If the encoding is not supported, the SSID is used at full length.
                        FileLogger.writeLog(5, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"UnsupportedEncodingException:"}));
                    }
                    this.activity.guestSsid = wifiSsid + "_Guest";
                }
                break;
            }
            // The disabled tip is shown only when the 2.4 GHz band is off and 5 GHz guest is unsupported.
            if (this.activity.isGuest5gUnsupported(wifiEnabled)) {
                this.activity.showGuestNetworkDisabledTip();
            }
        } else {
            // A nonzero error code shows the fetch error and grays out the controls.
            HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity = this.activity;
            hiLinkGuestnetworkLeftTimeActivity.showObtainFailedToast(hiLinkGuestnetworkLeftTimeActivity.guestNetworkSetting, R.string.IDS_plugin_appmng_info_erro);
            this.activity.setGrayOrNot(false);
            this.activity.showGuestDisabledTip(null);
        }
    }
}
