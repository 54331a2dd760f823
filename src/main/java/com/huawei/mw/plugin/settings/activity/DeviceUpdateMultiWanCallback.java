package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Multi-WAN version of the online check: the device is online if any WAN is up.
 */
final class DeviceUpdateMultiWanCallback implements ResponseCallback4 {
    final DeviceUpdateActivity deviceActivity;
    final boolean retry;
    final boolean showDialog;

    DeviceUpdateMultiWanCallback(DeviceUpdateActivity activity, boolean z, boolean z2) {
        this.deviceActivity = activity;
        this.showDialog = z;
        this.retry = z2;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        boolean isConnected = false;
        if (response != null && response.errorCode == 0 && (response instanceof MutilWanInfoListModel)) {
            for (MutilWanInfoModel mutilWanInfoModel : ((MutilWanInfoListModel) response).getList()) {
                // "up" is matched without regard to case. An empty list leaves isConnected false.
                isConnected |= "up".equalsIgnoreCase(mutilWanInfoModel.getAccessStatus());
            }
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
        // A null response, a response of another type or a non-zero errorCode counts as offline,
        // and no toast is shown.
        FileLogger.writeLog(4, "---- ErrorCode is Other!--->", FileLogger.getStackInfo());
        this.deviceActivity.onNetworkStateChecked(false, this.showDialog, this.retry);
    }
}
