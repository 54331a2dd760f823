package com.huawei.smarthome.deviceadd.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.huawei.smarthome.deviceadd.ui.R;

final class AddDeviceWifiPasswordSwitchClickListener implements View.OnClickListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiPasswordSwitchClickListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is read before it is flipped. When masked, the text is shown in clear and the
        // icon selected; otherwise masking is restored.
        if (this.addDeviceWifiSettingActivity.isPasswordHidden) {
            this.addDeviceWifiSettingActivity.passwordSwitchImg.setSelected(true);
            this.addDeviceWifiSettingActivity.passwordSwitchImg.setContentDescription(this.addDeviceWifiSettingActivity.getResources().getString(R.string.password_can_see));
            this.addDeviceWifiSettingActivity.wifiPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.addDeviceWifiSettingActivity.passwordSwitchImg.setSelected(false);
            this.addDeviceWifiSettingActivity.passwordSwitchImg.setContentDescription(this.addDeviceWifiSettingActivity.getResources().getString(R.string.password_hind));
            this.addDeviceWifiSettingActivity.wifiPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The flip must follow the display change so that the flag matches the new state before
        // moveCursorToEnd runs.
        this.addDeviceWifiSettingActivity.isPasswordHidden = !this.addDeviceWifiSettingActivity.isPasswordHidden;
        this.addDeviceWifiSettingActivity.moveCursorToEnd();
    }
}
