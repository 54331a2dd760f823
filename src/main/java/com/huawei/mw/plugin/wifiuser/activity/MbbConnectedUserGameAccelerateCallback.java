package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Handles the host info query result.
 */
final class MbbConnectedUserGameAccelerateCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserGameAccelerateCallback(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The loading dialog is closed before any branch, so it never stays up after a response.
        this.activity.dismissLoadingDialog();
        if (!this.activity.isFinishing() && baseEntityModel == null) {
            ToastUtil.showShortToast(this.activity.context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
        } else if (!this.activity.isFinishing() && baseEntityModel != null) {
            this.activity.showGameAccelerateData(baseEntityModel);
        }
    }
}
