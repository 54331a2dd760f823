package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class MbbConnectedUserDeviceControlCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;
    final int actionType;

    MbbConnectedUserDeviceControlCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity, int i) {
        this.activity = connectedUserInformationMBBActivity;
        this.actionType = i;
    }

    /**
     * A null response counts as failure. On failure, actionType 2 picks the reboot text and any
     * other value picks the restore-factory text. On success, actionType is passed to
     * onDeviceActionSuccess.
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            if (2 == this.actionType) {
                ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_settings_information_reboot_fail);
            } else {
                ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_settings_restore_factory_fail);
            }
        } else {
            this.activity.showControlProcessing(this.actionType);
        }
    }
}
