package com.huawei.smarthome.activity;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class AppSettingAppBarListener extends HwAppBar.AppBarListener {
    final AppSettingActivity activity;

    AppSettingAppBarListener(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public final void onLeftIconClick() {
        // The app bar's left icon closes the settings screen.
        this.activity.finish();
    }
}
