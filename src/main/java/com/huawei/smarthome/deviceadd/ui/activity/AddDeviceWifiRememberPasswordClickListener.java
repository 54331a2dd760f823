package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

import com.huawei.smarthome.deviceadd.ui.R;

final class AddDeviceWifiRememberPasswordClickListener implements View.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiRememberPasswordClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.addDeviceWifiSettingActivity.hideSoftInput();
        // Only the ll_pass_word row also toggles the remember checkbox, as if it were tapped. A
        // null view or any other view just hides the keyboard.
        if (view != null && view.getId() == R.id.ll_pass_word) {
            this.addDeviceWifiSettingActivity.rememberPasswordCheckBox.performClick();
        }
    }
}
