package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class SetGuestNetworkInfoCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity guestActivity;

    SetGuestNetworkInfoCallbackImpl(GuestnetworkActivity guestnetworkActivity) {
        this.guestActivity = guestnetworkActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        FileLogger.info("GuestnetworkActivity", "postToDevice result: ", baseEntityModel == null ? "response is null" : new StringBuilder("errorCode= ").append(baseEntityModel.errorCode).toString());
        // Runs first, whatever the result.
        this.guestActivity.cancelCheckSaveDataTimer();
        // Set when the device reports that the guest SSID or key equals one of the main networks.
        boolean isSameAsMainWifi;
        if (baseEntityModel instanceof GuestNetworkIoEntityModel) {
            GuestNetworkIoEntityModel guestNetworkIoEntityModel = (GuestNetworkIoEntityModel) baseEntityModel;
            FileLogger.info("GuestnetworkActivity", "response != null");
            String wifiSsid = guestNetworkIoEntityModel.getWifiSsid();
            String wpaPreSharedKey = guestNetworkIoEntityModel.getWpaPreSharedKey();
            // The same-as-main markers are only checked when the SSID or the key is non-empty.
            if (!TextUtils.isEmpty(wifiSsid) || !TextUtils.isEmpty(wpaPreSharedKey)) {
                // The markers must match exactly. Any of the three SSID markers gives the same
                // same-SSID error.
                if ("SSID.same_as_2g".equals(wifiSsid) || "SSID.same_as_5g".equals(wifiSsid) || "SSID.same_as_5g_2".equals(wifiSsid)) {
                    FileLogger.info("GuestnetworkActivity", "SSID.same_as_2g or 5g");
                    this.guestActivity.showSsidErrorTip(this.guestActivity.context.getResources().getString(R.string.IDS_plugin_setting_geust_wifi_ssid_same_error));
                    isSameAsMainWifi = true;
                } else {
                    isSameAsMainWifi = false;
                }
                // The key markers are checked separately, so both errors can be reported for one
                // response.
                if ("Wpa.same_as_2g".equals(wpaPreSharedKey) || "Wpa.same_as_5g".equals(wpaPreSharedKey) || "Wpa.same_as_5g_2".equals(wpaPreSharedKey)) {
                    FileLogger.info("GuestnetworkActivity", "Wpa.same_as_2g or 5g");
                    this.guestActivity.showPasswordSameError();
                    isSameAsMainWifi = true;
                }
            } else {
                isSameAsMainWifi = false;
            }
        } else {
            isSameAsMainWifi = false;
        }
        // When a marker was found, the code below only closes the dialog and clears the
        // reconnecting flag.
        if (!isSameAsMainWifi) {
            // A null model and the codes 0, -1 and -2 all take the success path. Any other code
            // shows a failure toast.
            if (baseEntityModel != null && baseEntityModel.errorCode != 0 && baseEntityModel.errorCode != -1 && baseEntityModel.errorCode != -2) {
                this.guestActivity.dismissWaitingDialogBase();
                HiLinkBaseActivity.setReconnecting(false);
                FileLogger.info("GuestnetworkActivity", "postToDevice :failed");
                ToastUtil.showShortToast(this.guestActivity.context, this.guestActivity.context.getResources().getString(R.string.IDS_common_failed));
                return;
            }
            FileLogger.info("GuestnetworkActivity", "errorCode == RESTFUL_SUCCESS isbLocal:", HomeDeviceManager.isbLocal());
            // A null model is stored here as null.
            this.guestActivity.guestNetworkInfo = (GuestNetworkIoEntityModel) baseEntityModel;
            this.guestActivity.timeChanged = false;
            this.guestActivity.handleSaveSuccess();
            return;
        }
        this.guestActivity.dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        FileLogger.info("GuestnetworkActivity", "postToDevice end");
    }
}
