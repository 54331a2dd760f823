package com.huawei.smarthome.activity;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class AppSettingActivity$1 extends HwAppBar.AppBarListener {
    final AppSettingActivity this$0;

    AppSettingActivity$1(AppSettingActivity appSettingActivity) {
        this.this$0 = appSettingActivity;
    }

    @Override
    public final void onLeftIconClick() {
        // The app bar's left icon closes the settings screen.
        this.this$0.finish();
    }
}
