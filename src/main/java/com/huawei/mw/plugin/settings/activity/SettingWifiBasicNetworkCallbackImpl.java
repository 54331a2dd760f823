package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class SettingWifiBasicNetworkCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity guestActivity;

    SettingWifiBasicNetworkCallbackImpl(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a WifiBasicSettingsIoEntityModel with code 0 is passed on. Anything else, null
        // included, is dropped with no toast or log.
        if ((baseEntityModel instanceof WifiBasicSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
            WifiBasicSettingsIoEntityModel wifiBasicSettings = (WifiBasicSettingsIoEntityModel) baseEntityModel;
            this.guestActivity.parseWifiBasicSettings(wifiBasicSettings);
        }
    }
}
