package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class AddRestTimeCallbackImpl implements ResponseCallback4 {
    final GuestnetworkActivity activity;

    AddRestTimeCallbackImpl(GuestnetworkActivity guestnetworkActivity) {
        this.activity = guestnetworkActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // A success code goes on to requestGuestNetworkInfo. Any other code, or a null model, closes the
        // waiting dialog and shows a failure toast.
        if (model != null && model.errorCode == 0) {
            this.activity.requestGuestNetworkInfo();
        } else {
            this.activity.dismissWaitingDialogBase();
            ToastUtil.showShortToast(this.activity.context, this.activity.context.getString(R.string.IDS_common_failed));
        }
        // Runs on both paths.
        this.activity.isAddingRestTime = false;
    }
}
