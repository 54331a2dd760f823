package com.huawei.smarthome.deviceadd.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.huawei.smarthome.deviceadd.ui.R;

final class AddDeviceWifiSettingActivity$15 implements View.OnClickListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$15(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is read before it is flipped. When masked, the text is shown in clear and the
        // icon selected; otherwise masking is restored.
        if (this.this$0.isPasswordHidden) {
            this.this$0.passwordSwitchImg.setSelected(true);
            this.this$0.passwordSwitchImg.setContentDescription(this.this$0.getResources().getString(R.string.password_can_see));
            this.this$0.wifiPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.this$0.passwordSwitchImg.setSelected(false);
            this.this$0.passwordSwitchImg.setContentDescription(this.this$0.getResources().getString(R.string.password_hind));
            this.this$0.wifiPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The flip must follow the display change so that the flag matches the new state before
        // moveCursorToEnd runs.
        this.this$0.isPasswordHidden = !this.this$0.isPasswordHidden;
        this.this$0.moveCursorToEnd();
    }
}
