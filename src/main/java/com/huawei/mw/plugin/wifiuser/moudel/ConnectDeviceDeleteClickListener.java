package com.huawei.mw.plugin.wifiuser.moudel;

import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.util.ConnectPopupWindow;

final class ConnectDeviceDeleteClickListener implements ConnectPopupWindow.OnDeleteClickListener {
    final ConnectDeviceActivity activity;

    ConnectDeviceDeleteClickListener(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onDeleteClick() {
        this.activity.popupWindow.dismiss();
        this.activity.showWaitingDialogBase(this.activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
        // isOfflineDevice chooses between deleting the offline device and deleting its auth mode.
        // The popup closes and the waiting dialog appears
        // before either request starts.
        if (this.activity.isOfflineDevice) {
            this.activity.deleteOfflineDevice();
        } else {
            this.activity.deleteDeviceAuthMode();
        }
    }
}
