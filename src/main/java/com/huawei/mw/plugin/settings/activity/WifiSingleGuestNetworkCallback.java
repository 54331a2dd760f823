package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Guest network config callback. Only a GuestNetworkIoEntityModel with errorCode 0 updates the
 * screen; other or null responses are only logged.
 */
final class WifiSingleGuestNetworkCallback implements EntityResponseCallback {
    final WifiSingleSettingActivity activity;
    
    WifiSingleGuestNetworkCallback(final WifiSingleSettingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "getGuestNetworkConfig onResponse" }));
        if (baseEntityModel instanceof GuestNetworkIoEntityModel && baseEntityModel.errorCode == 0) {
            FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "getGuestNetworkConfig errorCode == RESTFUL_SUCCESS" }));
            final GuestNetworkIoEntityModel guestNetworkModel = (GuestNetworkIoEntityModel)baseEntityModel;
            WifiSingleSettingActivity.updateGuestSsid(this.activity, guestNetworkModel);
        }
    }
}
