package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key code 4 is KEYCODE_BACK, so both its down and up events are consumed and back cannot close
 * the dialog. Other keys keep default handling.
 */
final class AddDeviceWifiBackKeyConsumer implements DialogInterface.OnKeyListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiBackKeyConsumer(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consume the back key
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
