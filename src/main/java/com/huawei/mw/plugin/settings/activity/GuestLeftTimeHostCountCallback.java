package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class GuestLeftTimeHostCountCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeHostCountCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Set before the response is checked, so it becomes true even when the host list request
        // fails.
        this.activity.canGetMbbUserInfo = true;
        if ((baseEntityModel instanceof WifiHostListResponseEntityModel) && baseEntityModel.errorCode == 0) {
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{" getWlanHostList Success "}));
            // Only a successful host list response updates the shown guest count.
            this.activity.updateGuestUserCount((WifiHostListResponseEntityModel) baseEntityModel);
        }
    }
}
