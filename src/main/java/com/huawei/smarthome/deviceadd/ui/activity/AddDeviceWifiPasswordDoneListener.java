package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class AddDeviceWifiPasswordDoneListener implements TextView.OnEditorActionListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiPasswordDoneListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 6 is IME_ACTION_DONE. Only Done hides the keyboard and is consumed; other
        // actions return false for default handling.
        if (i != 6) {
            return false;
        }
        this.addDeviceWifiSettingActivity.hideSoftInput();
        return true;
    }
}
