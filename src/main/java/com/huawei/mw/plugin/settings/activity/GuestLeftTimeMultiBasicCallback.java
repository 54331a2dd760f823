package com.huawei.mw.plugin.settings.activity;

import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class GuestLeftTimeMultiBasicCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeMultiBasicCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The stored settings are replaced only by a successful response of the expected type;
        // otherwise the value from an earlier request stays.
        if ((baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
            this.activity.multiBasicSettings = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
        }
        this.activity.guestWifi1Enabled = this.activity.isMain24gWifiEnabled();
        Boolean.valueOf(this.activity.guestWifi1Enabled);
        // A cached value of another type, or none, leaves the previous wifiFeatureSwitch in place,
        // so the check below may use an older model.
        BaseEntityModel cachedModel = EntityCache.getCachedModel("wifi-feature-switch");
        if (cachedModel instanceof WifiFeatureSwitchEntityModel) {
            this.activity.wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) cachedModel;
        }
        // With DBDC enabled, the main 2.4 GHz Wi-Fi off and the main 5 GHz Wi-Fi on, the guest network is shown as disabled with the
        // 5 GHz message, and no further status request is made.
        if (this.activity.wifiFeatureSwitch != null && this.activity.wifiFeatureSwitch.getWifiDbdcEnable() == 1 && !this.activity.guestWifi1Enabled && this.activity.isMain5gWifiEnabled()) {
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"wifiFeature.getWifiDbdcEnable() == 1"}));
            this.activity.cancelLoadDataTimer();
            this.activity.setGrayOrNot(false);
            this.activity.showGuestDisabledTip(CommonUtil2.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_guest_network_5g_message)));
            this.activity.dismissLoadingDialog();
        } else if (CommonUtil2.isAtpSupported()) {
            // loadMultiSwitchSettings runs after this reply whether or not the switch settings were
            // read; only a successful reply stores them and calls parseGuestStatusSwitch first.
            this.activity.requestManager.getGuestStatusSwitchSettings(new ResponseCallback4() {
                @Override // cafebabe.ResponseCallback3
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if ((baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode) && baseEntityModel.errorCode == 0) {
                        FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"getWlanStatusSwitchSettings success"}));
                        GuestLeftTimeMultiBasicCallback.this.activity.guestStatusSwitchSettings = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
                        GuestLeftTimeMultiBasicCallback.this.activity.parseGuestStatusSwitch();
                    }
                    GuestLeftTimeMultiBasicCallback.this.activity.loadMultiSwitchSettings();
                }
            });
        } else {
            // Without ATP support the switch settings are never requested.
            this.activity.loadMultiSwitchSettings();
        }
    }
}
