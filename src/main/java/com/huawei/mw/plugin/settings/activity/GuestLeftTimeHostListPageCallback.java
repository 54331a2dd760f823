package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the first page of the WiFi host list, used to count guest users.
 */
final class GuestLeftTimeHostListPageCallback implements EntityResponseCallback
{
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeHostListPageCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        if (model instanceof WifiHostListResponseEntityModel && model.errorCode == 0) {
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{" MbbCode.RESTFUL_SUCCESS : ", Integer.valueOf(0)}));
            final WifiHostListResponseEntityModel hostListModel = (WifiHostListResponseEntityModel) model;
            // A full page of 32 hosts means more entries may follow, so request again
            if (32 == hostListModel.getHostList().size()) {
                // The first page is captured in the closure, so mergeHostList gets both
                // pages together.
                this.activity.requestManager.request(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel nextModel) {
                        FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{" hostList size is 32"}));
                        // Set on every path, failure included, so the flag never stays false after
                        // a response.
                        GuestLeftTimeHostListPageCallback.this.activity.canGetMbbUserInfo = true;
                        GuestLeftTimeHostListPageCallback.this.activity.mergeHostList(hostListModel, nextModel);
                    }
                });
                return;
            }
            this.activity.canGetMbbUserInfo = true;
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{" hostList size is not 32"}));
            // Fewer than 32 hosts means this page is complete, so it is counted directly.
            this.activity.updateGuestUserCount(hostListModel);
            return;
        }
        this.activity.canGetMbbUserInfo = true;
    }
}
