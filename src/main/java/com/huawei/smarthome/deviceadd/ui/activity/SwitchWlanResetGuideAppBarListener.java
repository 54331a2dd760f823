package com.huawei.smarthome.deviceadd.ui.activity;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * The app bar back icon closes the guide without opening the loading screen.
 */
final class SwitchWlanResetGuideAppBarListener extends HwAppBar.AppBarListener {
    final AddDeviceSwitchWlanResetGuideActivity guideActivity;

    SwitchWlanResetGuideAppBarListener(AddDeviceSwitchWlanResetGuideActivity addDeviceSwitchWlanResetGuideActivity) {
        this.guideActivity = addDeviceSwitchWlanResetGuideActivity;
    }

    @Override // com.huawei.smarthome.common.ui.view.HwAppBar.AppBarListener
    public final void onLeftIconClick() {
        this.guideActivity.finish();
    }
}
