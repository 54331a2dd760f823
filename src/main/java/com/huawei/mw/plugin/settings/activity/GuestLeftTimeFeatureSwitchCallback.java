package com.huawei.mw.plugin.settings.activity;

import android.os.Message;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the WLAN feature switch query; it always moves the flow on, whatever the response.
 */
final class GuestLeftTimeFeatureSwitchCallback implements EntityResponseCallback
{
    final boolean isCheckState;
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeFeatureSwitchCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity, boolean isCheckState) {
        this.activity = activity;
        this.isCheckState = isCheckState;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[] { " getWlanFeatureSwitch " }));
        // Only a successful response of the expected type replaces the stored model and the cache
        // entry; otherwise the previous value stays.
        if (model instanceof WifiFeatureSwitchEntityModel && model.errorCode == 0) {
            this.activity.wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) model;
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[] { " getWlanFeatureSwitch is success " }));
            EntityCache.put("wifi-feature-switch", this.activity.wifiFeatureSwitch);
        }

        // Sent even when the query failed, so the handler always goes on with the requested switch
        // state.
        Message message = Message.obtain();
        message.obj = Boolean.valueOf(this.isCheckState);
        message.what = 9;
        this.activity.handler.sendMessage(message);
    }
}
