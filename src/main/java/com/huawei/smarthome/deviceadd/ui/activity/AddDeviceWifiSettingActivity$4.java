package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;

import cafebabe.FaqIntentHelper;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class AddDeviceWifiSettingActivity$4 extends HwAppBar.AppBarListener {
    final AddDeviceWifiSettingActivity this$0;

    AddDeviceWifiSettingActivity$4(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.this$0 = addDeviceWifiSettingActivity;
    }

    @Override // com.huawei.smarthome.common.ui.view.HwAppBar.AppBarListener
    public final void onLeftIconClick() {
        // The back icon goes through onBackPressed, the same exit path as the activity's own app bar.
        this.this$0.onBackPressed();
    }

    @Override // com.huawei.smarthome.common.ui.view.HwAppBar.AppBarListener
    public final void onRightIconClick() {
        super.onRightIconClick();
        // getHelpIntent may return null. Then nothing is started and the tap has no visible
        // effect.
        Intent helpIntent = FaqIntentHelper.getHelpIntent(this.this$0);
        if (helpIntent != null) {
            this.this$0.startActivity(helpIntent);
        } else {
            String tag = AddDeviceWifiSettingActivity.TAG;
        }
    }
}
