package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ConnectDeviceDeleteCallback implements ResponseCallback4 {
    final ConnectDeviceActivity activity;

    ConnectDeviceDeleteCallback(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The waiting dialog closes first, so it is dismissed on both outcomes. A null response
        // counts as a failure, the same as a non-zero error code.
        this.activity.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.activity, this.activity.getResources().getString(R.string.edit_double_save_failed));
        } else {
            this.activity.removeDeletedHostFromCache();
        }
    }
}
