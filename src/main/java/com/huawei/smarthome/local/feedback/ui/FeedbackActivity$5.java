package com.huawei.smarthome.local.feedback.ui;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class FeedbackActivity$5 extends HwAppBar.AppBarListener {
    final FeedbackActivity this$0;

    FeedbackActivity$5(FeedbackActivity activity) {
        this.this$0 = activity;
    }

    /**
     * The left app bar icon exits through handleExit. The right icon does nothing.
     */
    @Override
    public final void onLeftIconClick() {
        this.this$0.handleExit();
    }

    @Override
    public final void onRightIconClick() {
    }
}
