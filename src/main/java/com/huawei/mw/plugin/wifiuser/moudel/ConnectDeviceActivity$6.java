package com.huawei.mw.plugin.wifiuser.moudel;

import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.util.ConnectPopupWindow;

final class ConnectDeviceActivity$6 implements ConnectPopupWindow.OnDeleteClickListener {
    final ConnectDeviceActivity this$0;

    ConnectDeviceActivity$6(ConnectDeviceActivity connectDeviceActivity) {
        this.this$0 = connectDeviceActivity;
    }

    @Override
    public final void onDeleteClick() {
        this.this$0.popupWindow.dismiss();
        this.this$0.showWaitingDialogBase(this.this$0.getString(R.string.IDS_plugin_settings_wifi_save_configure));
        // isOfflineDevice chooses between deleting the offline device and deleting its auth mode.
        // The popup closes and the waiting dialog appears
        // before either request starts.
        if (this.this$0.isOfflineDevice) {
            this.this$0.deleteOfflineDevice();
        } else {
            this.this$0.deleteDeviceAuthMode();
        }
    }
}
