package com.huawei.smarthome.mine;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * 页面头部监听
 */
final class MessageCenterActivity$2 extends HwAppBar.AppBarListener {
    final MessageCenterActivity this$0;

    MessageCenterActivity$2(MessageCenterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onLeftIconClick() {
        // The app bar back icon goes through onBackPressed, so it behaves like the system back
        // key.
        this.this$0.onBackPressed();
    }
}
