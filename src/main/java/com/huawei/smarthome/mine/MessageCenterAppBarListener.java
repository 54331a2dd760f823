package com.huawei.smarthome.mine;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * 页面头部监听
 */
final class MessageCenterAppBarListener extends HwAppBar.AppBarListener {
    final MessageCenterActivity messageCenterActivity;

    MessageCenterAppBarListener(MessageCenterActivity activity) {
        this.messageCenterActivity = activity;
    }

    @Override
    public final void onLeftIconClick() {
        // The app bar back icon goes through onBackPressed, so it behaves like the system back
        // key.
        this.messageCenterActivity.onBackPressed();
    }
}
