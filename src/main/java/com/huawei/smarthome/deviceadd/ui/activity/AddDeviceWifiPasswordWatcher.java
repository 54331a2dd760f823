package com.huawei.smarthome.deviceadd.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class AddDeviceWifiPasswordWatcher implements TextWatcher {
    /**
     * Null until the first onTextChanged call. It is then passed as the previous text to
     * onPasswordTextChanged.
     */
    private CharSequence previousText;
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiPasswordWatcher(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.addDeviceWifiSettingActivity.onPasswordTextChanged(editable, this.previousText);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs after the change, so it holds the CharSequence as it stands after the edit.
        this.previousText = s;
    }
}
