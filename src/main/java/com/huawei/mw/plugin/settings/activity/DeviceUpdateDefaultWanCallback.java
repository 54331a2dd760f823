package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Reads the default WAN state and passes it to onNetworkStateChecked with the flags it was built with.
 */
final class DeviceUpdateDefaultWanCallback implements ResponseCallback4 {
    final DeviceUpdateActivity deviceActivity;
    final boolean retry;
    final boolean showDialog;

    /**
     * z becomes showDialog and z2 becomes retry, matching the argument order of onNetworkStateChecked.
     */
    DeviceUpdateDefaultWanCallback(DeviceUpdateActivity activity, boolean z, boolean z2) {
        this.deviceActivity = activity;
        this.showDialog = z;
        this.retry = z2;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        boolean isConnected;
        if (response instanceof DefaultWanInfoEntityModel && response.errorCode == 0) {
            isConnected = ((DefaultWanInfoEntityModel) response).isConnected();
            if (!isConnected) {
                FileLogger.writeLog(4, "----Comming isConnent!--->", FileLogger.getStackInfo());
                // The toast is skipped while a confirm dialog is showing.
                if (this.deviceActivity.mConfirmDialogBase == null || !this.deviceActivity.mConfirmDialogBase.isShowing()) {
                    ToastUtil.showLongToast(this.deviceActivity, R.string.IDS_plugin_setting_hilink_current_disconnect_network);
                }
            }
            this.deviceActivity.onNetworkStateChecked(isConnected, this.showDialog, this.retry);
            return;
        }
        // A failed or mistyped response counts as offline, and no toast is shown.
        FileLogger.writeLog(4, "---- ErrorCode is Other!--->", FileLogger.getStackInfo());
        this.deviceActivity.onNetworkStateChecked(false, this.showDialog, this.retry);
    }
}
