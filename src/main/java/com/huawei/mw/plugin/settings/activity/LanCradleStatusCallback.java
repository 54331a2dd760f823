package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles the cradle status reply that follows a connect attempt.
 */
final class LanCradleStatusCallback implements ResponseCallback4 {
    final LanSettingActivity activity;

    LanCradleStatusCallback(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A wrong type or a non-zero error code sends message 2, cancels the timeout, and shows
        // the generic failure toast on the UI thread.
        if (!(baseEntityModel instanceof CradleStatusInfoEntityModel) || baseEntityModel.errorCode != 0) {
            this.activity.handler.sendEmptyMessage(2);
            this.activity.cancelTimeoutTimer();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ToastUtil.showShortToast(activity.context, activity.getResources().getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                }
            });
            return;
        }
        CradleStatusInfoEntityModel statusInfoEntityModel = (CradleStatusInfoEntityModel) baseEntityModel;
        Integer.valueOf(statusInfoEntityModel.getCradleStatus());
        // A non-zero cradle status is reported by handleMbbStatus when connection mode is 3 (DHCP),
        // and otherwise by handleMbbPppoeStatus.
        if (statusInfoEntityModel.getCradleStatus() != 0) {
            Integer.valueOf(statusInfoEntityModel.getConnectStatus());
            if (statusInfoEntityModel.getConnectionMode() == 3) {
                this.activity.handleMbbStatus(statusInfoEntityModel.getConnectStatus());
            } else {
                this.activity.handleMbbPppoeStatus(statusInfoEntityModel.getConnectStatus());
            }
        } else {
            // Status 0 shows the diagnose tips, then ends progress the same way as the error path.
            this.activity.showDiagnoseTips();
            this.activity.handler.sendEmptyMessage(2);
            this.activity.cancelTimeoutTimer();
        }
    }
}
