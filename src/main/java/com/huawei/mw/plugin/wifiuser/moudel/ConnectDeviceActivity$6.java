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
        // popupFromBlock chooses the unblock path. The popup closes and the waiting dialog appears
        // before either request starts.
        if (this.this$0.popupFromBlock) {
            ConnectDeviceActivity.unblockHybridDevice(this.this$0);
        } else {
            ConnectDeviceActivity.unblockDevice(this.this$0);
        }
    }
}
