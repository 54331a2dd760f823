package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

final class AddDeviceWifiSettingActivity$10 implements View.OnClickListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$10(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.this$0.wifiPasswordEdit.setCursorVisible(true);
        this.this$0.updatePasswordUnderline();
        // Mode 16 is SOFT_INPUT_ADJUST_RESIZE. The window shrinks while the keyboard is open,
        // which the global layout height check measures.
        this.this$0.getWindow().setSoftInputMode(16);
    }
}
