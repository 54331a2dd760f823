package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class AddDeviceWifiSettingActivity$9 implements TextView.OnEditorActionListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$9(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 6 is IME_ACTION_DONE. Only Done hides the keyboard and is consumed; other
        // actions return false for default handling.
        if (i != 6) {
            return false;
        }
        this.this$0.hideSoftInput();
        return true;
    }
}
