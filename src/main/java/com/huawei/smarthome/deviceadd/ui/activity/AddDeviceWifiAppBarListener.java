package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;

import cafebabe.FaqIntentHelper;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class AddDeviceWifiAppBarListener extends HwAppBar.AppBarListener {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiAppBarListener(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // com.huawei.smarthome.common.ui.view.HwAppBar.AppBarListener
    public final void onLeftIconClick() {
        // The back icon goes through onBackPressed, the same exit path as the activity's own app bar.
        this.addDeviceWifiSettingActivity.onBackPressed();
    }

    @Override // com.huawei.smarthome.common.ui.view.HwAppBar.AppBarListener
    public final void onRightIconClick() {
        super.onRightIconClick();
        // getHelpIntent may return null. Then nothing is started and the tap has no visible
        // effect.
        Intent helpIntent = FaqIntentHelper.getHelpIntent(this.addDeviceWifiSettingActivity);
        if (helpIntent != null) {
            this.addDeviceWifiSettingActivity.startActivity(helpIntent);
        } else {
            String tag = AddDeviceWifiSettingActivity.TAG;
        }
    }
}
