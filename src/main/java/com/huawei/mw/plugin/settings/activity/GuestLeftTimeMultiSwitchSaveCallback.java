package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the multi-switch save; error codes 0, -1 and -2 count as success.
 */
final class GuestLeftTimeMultiSwitchSaveCallback implements EntityResponseCallback
{
    final boolean isCheckState;
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeMultiSwitchSaveCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity, boolean isCheckState) {
        this.activity = activity;
        this.isCheckState = isCheckState;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // Hidden before the branch, so it is gone on both success and failure.
        this.activity.dismissWaitingDialogBase();
        // A null model (for example on a timeout) takes the failure path.
        if (model != null && (model.errorCode == 0 || model.errorCode == (-1) || model.errorCode == (-2))) {
            this.activity.setGrayOrNot(this.isCheckState);
            this.activity.onGuestNetworkSaved();
            return;
        }
        // On failure, put the switch back to its state before the user's tap.
        this.activity.guestSwitchButton.setChecked(!this.isCheckState);
        this.activity.dismissWaitingDialogBase();
        FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"setWlanMultiSwitchSettings failed"}));
        HiLinkBaseActivity.setReconnecting(false);
    }
}
