package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Callback for reading the guest network SSID and key after the switch changed.
 */
final class GuestLeftTimeSsidKeyCheckCallback implements EntityResponseCallback
{
    final boolean isCheckState;
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeSsidKeyCheckCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity, boolean isCheckState) {
        this.activity = activity;
        this.isCheckState = isCheckState;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        String ssidResponse;
        String key;
        boolean same2g;
        // Hidden first, so every branch below starts with the waiting dialog gone.
        this.activity.dismissWaitingDialogBase();
        if ((model instanceof GuestNetworkIoEntityModel) && model.errorCode == 0) {
            GuestNetworkIoEntityModel guestNetworkEntityModel = (GuestNetworkIoEntityModel) model;
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"---- guestNetworkEntityModel.wifiSsid ------ guestNetworkEntityModel.wpaPreSharedKey ---"}));
            ssidResponse = guestNetworkEntityModel.getWifiSsid();
            key = guestNetworkEntityModel.getWpaPreSharedKey();
            same2g = false;
            // same2g is set when either the SSID or the key reports a same_as_2g or same_as_5g
            // marker instead of a real value; an empty SSID and key leave it false.
            if (!TextUtils.isEmpty(ssidResponse) || !TextUtils.isEmpty(key)) {
                if ("SSID.same_as_2g".equals(ssidResponse) || "SSID.same_as_5g".equals(ssidResponse)) {
                    FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"----SSID.same_as_2g or 5g ---"}));
                    same2g = true;
                }
                if ("Wpa.same_as_2g".equals(key) || "Wpa.same_as_5g".equals(key)) {
                    FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"----Wpa.same_as_2g or 5g---"}));
                    same2g = true;
                }
            }
        } else {
            same2g = false;
        }

        if (!same2g) {
            // A null model, or error code 0 or -1, falls through to the refresh branch; any other
            // code is a failure.
            if (model != null && model.errorCode != 0 && model.errorCode != (-1)) {
                // Restores the gray state that matches the switch before the user's change.
                this.activity.setGrayOrNot(!this.isCheckState);
                this.activity.dismissWaitingDialogBase();
                HiLinkBaseActivity.setReconnecting(false);
                ToastUtil.showShortToast(this.activity.activityContext, this.activity.activityContext.getResources().getString(R.string.IDS_common_failed));
            } else {
                this.activity.guestNetworkResult = model instanceof GuestNetworkIoEntityModel ? (GuestNetworkIoEntityModel) model : null;
                StringBuilder sb = new StringBuilder("!HomeDeviceManager.isbLocal():");
                sb.append(!HomeDeviceManager.isbLocal()).toString();
                this.activity.onGuestNetworkSaved();
            }
        } else {
            HiLinkBaseActivity.setReconnecting(false);
            // With a marker instead of real data, guest info is loaded again only while the switch
            // is on and loading is wanted; otherwise the flow just ends.
            if (this.activity.guestSwitchButton.getChecked() && this.activity.supportsExtendRestTime) {
                this.activity.loadGuestWifiInfo();
            } else {
                this.activity.dismissWaitingDialogBase();
            }
        }
    }
}
