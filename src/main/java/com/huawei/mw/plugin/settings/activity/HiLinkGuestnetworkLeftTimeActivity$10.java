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

final class HiLinkGuestnetworkLeftTimeActivity$10 implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    HiLinkGuestnetworkLeftTimeActivity$10(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The stored settings are replaced only by a successful response of the expected type;
        // otherwise the value from an earlier request stays.
        if ((baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
            this.activity.multiBasicSettings = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
        }
        this.activity.guestWifi1Enabled = HiLinkGuestnetworkLeftTimeActivity.access$18700(this.activity);
        Boolean.valueOf(this.activity.guestWifi1Enabled);
        // A cached value of another type, or none, leaves the previous wifiFeatureSwitch in place,
        // so the check below may use an older model.
        BaseEntityModel cachedModel = EntityCache.getCachedModel("wifi-feature-switch");
        if (cachedModel instanceof WifiFeatureSwitchEntityModel) {
            this.activity.wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) cachedModel;
        }
        // With DBDC enabled and access$18800 true, the guest network is shown as disabled with the
        // 5 GHz message, and no further status request is made.
        if (this.activity.wifiFeatureSwitch != null && this.activity.wifiFeatureSwitch.getWifiDbdcEnable() == 1 && HiLinkGuestnetworkLeftTimeActivity.access$18800(this.activity)) {
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"wifiFeature.getWifiDbdcEnable() == 1"}));
            HiLinkGuestnetworkLeftTimeActivity.access$18300(this.activity);
            HiLinkGuestnetworkLeftTimeActivity.access$18200(this.activity);
            this.activity.showGuestDisabledTip(CommonUtil2.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_guest_network_5g_message)));
            this.activity.dismissLoadingDialog();
        } else if (CommonUtil2.isAtpSupported()) {
            // access$19000 runs after this reply whether or not the switch settings were read;
            // only a successful reply stores them and calls access$18900 first.
            this.activity.requestManager.getGuestStatusSwitchSettings(new ResponseCallback4() {
                @Override // cafebabe.ResponseCallback3
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if ((baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode) && baseEntityModel.errorCode == 0) {
                        FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"getWlanStatusSwitchSettings success"}));
                        HiLinkGuestnetworkLeftTimeActivity$10.this.activity.guestStatusSwitchSettings = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
                        HiLinkGuestnetworkLeftTimeActivity.access$18900(HiLinkGuestnetworkLeftTimeActivity$10.this.activity);
                    }
                    HiLinkGuestnetworkLeftTimeActivity.access$19000(HiLinkGuestnetworkLeftTimeActivity$10.this.activity);
                }
            });
        } else {
            // Without ATP support the switch settings are never requested.
            HiLinkGuestnetworkLeftTimeActivity.access$19000(this.activity);
        }
    }
}
