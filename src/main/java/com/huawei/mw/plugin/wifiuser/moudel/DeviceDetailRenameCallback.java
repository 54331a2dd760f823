package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class DeviceDetailRenameCallback implements ResponseCallback4 {
    final DeviceDetailActivity activity;

    DeviceDetailRenameCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The waiting dialog is closed first so that it closes on success and on every failure.
        this.activity.dismissWaitingDialogBase();
        // A null reply counts as a failure, the same as a non-zero error code.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // Error code 9003 gets the device-name message; every other failure gets the generic
            // one.
            if (baseEntityModel == null || 9003 != baseEntityModel.errorCode) {
                DeviceDetailActivity deviceDetailActivity = this.activity;
                ToastUtil.showShortToast(deviceDetailActivity, deviceDetailActivity.getString(R.string.IDS_plugin_settings_profile_setting_fail));
            } else {
                DeviceDetailActivity deviceDetailActivity2 = this.activity;
                ToastUtil.showShortToast(deviceDetailActivity2, deviceDetailActivity2.getString(R.string.IDS_plugin_wifiuser_devicename_setting_fail));
            }
            // On failure the pending actual name on hostInfo is cleared, so the unsaved name is
            // not kept.
            this.activity.hostInfo.setActualName("");
            return;
        }
        FileLogger.writeLog(4, "DeviceDetailActivity", FileLogger.joinArgs(new Object[]{"setWlanHostInfo success"}));
        DeviceDetailActivity.updateHostInfoCache(this.activity);
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // The title is rebuilt from hostInfo after the save, so it shows the name just
                // stored.
                String deviceName = DeviceDetailActivity.getDeviceName(DeviceDetailRenameCallback.this.activity.hostInfo);
                DeviceDetailRenameCallback.this.activity.title.setTitleText(deviceName);
                ToastUtil.showShortToast(DeviceDetailRenameCallback.this.activity, DeviceDetailRenameCallback.this.activity.getString(R.string.IDS_common_settings_successfull));
            }
        });
    }
}
