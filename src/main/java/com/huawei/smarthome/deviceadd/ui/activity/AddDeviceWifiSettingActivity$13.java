package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

import com.huawei.smarthome.deviceadd.ui.R;

final class AddDeviceWifiSettingActivity$13 implements View.OnClickListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$13(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.this$0.hideSoftInput();
        // Only the ll_pass_word row also toggles the remember checkbox, as if it were tapped. A
        // null view or any other view just hides the keyboard.
        if (view != null && view.getId() == R.id.ll_pass_word) {
            this.this$0.rememberPasswordCheckBox.performClick();
        }
    }
}
