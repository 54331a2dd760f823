/*
 * Closes the device list activity passed at construction when the app bar's left icon is tapped.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class AppBarBackListener extends HwAppBar.AppBarListener {
    final HandSceneActionDeviceListActivity activity;

    AppBarBackListener(HandSceneActionDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftIconClick() {
        activity.finish();
    }
}
