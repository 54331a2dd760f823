package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class GuestLeftTimeAddTimeInfoCallback implements ResponseCallback4 {
    final HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeAddTimeInfoCallback(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response counts as a failure here, the same as a nonzero error code.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // The waiting dialog is dismissed here only on failure; the success path leaves it to
            // loadGuestWifiInfo.
            this.activity.dismissWaitingDialogBase();
            ToastUtil.showShortToast(this.activity.activityContext, this.activity.activityContext.getString(R.string.IDS_common_failed));
        } else {
            this.activity.loadGuestWifiInfo();
        }
        // Runs on both the success and the failure path.
        this.activity.isAddTimeInProgress = false;
    }
}
