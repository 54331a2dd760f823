/*
 * Closes the no-network screen when the app bar's left icon is tapped, by calling finish on the
 * activity given to the constructor.
 */
package com.huawei.smarthome.activity;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class AppBarBackListener extends HwAppBar.AppBarListener {
    private final NoNetworkActivity noNetworkActivity;

    AppBarBackListener(NoNetworkActivity activity) {
        noNetworkActivity = activity;
    }

    @Override
    public final void onLeftIconClick() {
        noNetworkActivity.finish();
    }
}
