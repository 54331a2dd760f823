package com.huawei.smarthome.deviceadd.ui.activity;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * The app bar back icon closes the guide without opening the loading screen.
 */
final class AddDeviceSwitchWlanResetGuideActivity$1 extends HwAppBar.AppBarListener {
    final AddDeviceSwitchWlanResetGuideActivity this$0;

    AddDeviceSwitchWlanResetGuideActivity$1(AddDeviceSwitchWlanResetGuideActivity addDeviceSwitchWlanResetGuideActivity) {
        this.this$0 = addDeviceSwitchWlanResetGuideActivity;
    }

    @Override // com.huawei.smarthome.common.ui.view.HwAppBar.AppBarListener
    public final void onLeftIconClick() {
        this.this$0.finish();
    }
}
