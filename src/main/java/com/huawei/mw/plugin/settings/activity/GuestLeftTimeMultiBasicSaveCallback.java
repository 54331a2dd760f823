package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Callback for saving the multi-SSID basic settings, the step before the multi-switch save.
 */
final class GuestLeftTimeMultiBasicSaveCallback implements EntityResponseCallback
{
    final boolean isCheckState;
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeMultiBasicSaveCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity, boolean isCheckState) {
        this.activity = activity;
        this.isCheckState = isCheckState;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // A null model and error codes 0, -1 and -2 all count as success here; any other code
        // reverts the switch and ends the flow.
        if (model != null && model.errorCode != 0 && model.errorCode != (-1) && model.errorCode != (-2)) {
            this.activity.guestSwitchButton.setChecked(!this.isCheckState);
            ToastUtil.showShortToast(this.activity.activityContext, this.activity.activityContext.getResources().getString(R.string.IDS_common_failed));
            this.activity.dismissWaitingDialogBase();
            this.activity.dismissWaitingDialogBase();
            FileLogger.logInfo("HiLinkGuestnetworkLeftTimeActivity", "setWlanMultiBasicSettings failed");
            HiLinkBaseActivity.setReconnecting(false);
        } else if ((this.activity.wifiRestarting || this.activity.multiSwitchSettings == null)) {
            this.activity.dismissWaitingDialogBase();
            if (this.activity.isMoreGuestNetwork) {
                Intent intent = new Intent();
                intent.putExtra("key_index", this.activity.moreGuestIndex);
                intent.putExtra("key_model", this.activity.guestBasicSettings);
                this.activity.setResult(-10, intent);
            }

            this.activity.setGrayOrNot(this.isCheckState);
            this.activity.onGuestNetworkSaved();
        } else {
            // Chains into the multi-switch save with the same requested state, which handles its
            // own success and failure.
            this.activity.saveMultiSwitchSettings(this.activity.multiSwitchSettings, this.isCheckState);
        }
    }
}
