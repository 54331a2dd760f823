package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;

import cafebabe.CommonUtil;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Callback for the request that saves the guest network on/off state; isCheckState is the state
 * the user asked for.
 */
final class GuestLeftTimeSwitchSaveCallback implements EntityResponseCallback
{
    final boolean isCheckState;
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeSwitchSaveCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity, boolean isCheckState) {
        this.activity = activity;
        this.isCheckState = isCheckState;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        boolean isResponseOk;
        boolean check_2_4G;
        isResponseOk = com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity.isSaveSuccess(model);
        if (!isResponseOk) {
            // The save failed, so put the switch back to the state it had before the user's tap.
            this.activity.guestSwitchButton.setChecked(!this.isCheckState);
            FileLogger.logInfo("HiLinkGuestnetworkLeftTimeActivity", "2.4g = ", this.activity.guestBasicSettings);
            ToastUtil.showShortToast(this.activity.activityContext, this.activity.activityContext.getResources().getString(R.string.IDS_common_failed));
            this.activity.dismissWaitingDialogBase();
            this.activity.dismissWaitingDialogBase();
            FileLogger.logInfo("HiLinkGuestnetworkLeftTimeActivity", "setWlanMultiSwitchSettings failed");
            HiLinkBaseActivity.setReconnecting(false);
        } else {
            check_2_4G = false;
            // True only when multi-SSID is off and the multi-switch model has been loaded; the
            // null check keeps the setter below from running on a missing model.
            if (!(this.activity.multiSwitchSettings != null && this.activity.multiSwitchSettings.getMultiSsidStatus() == 1)
                    && this.activity.multiSwitchSettings != null) {
                check_2_4G = true;
            }

            // On devices without ATP support, multi-SSID must also be switched on, so save the
            // multi-switch settings next instead of finishing here.
            if (!CommonUtil.isAtpSupported() && check_2_4G) {
                this.activity.multiSwitchSettings.setMultiSsidStatus(1);
                this.activity.saveMultiSwitchSettings(this.activity.multiSwitchSettings, this.isCheckState);
            } else {
                if (this.activity.isMoreGuestNetwork) {
                    Intent intent = new Intent();
                    intent.putExtra("key_index", this.activity.moreGuestIndex);
                    intent.putExtra("key_model", this.activity.guestBasicSettings);
                    // Pass the edited guest entry back to the caller only when this screen was
                    // opened for a result.
                    this.activity.setResult(-10, intent);
                }
                this.activity.dismissWaitingDialogBase();
                this.activity.setGrayOrNot(this.isCheckState);
                this.activity.onGuestNetworkSaved();
            }
        }
    }
}
