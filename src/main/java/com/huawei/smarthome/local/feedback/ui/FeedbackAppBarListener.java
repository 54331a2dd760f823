package com.huawei.smarthome.local.feedback.ui;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class FeedbackAppBarListener extends HwAppBar.AppBarListener {
    final FeedbackActivity activity;

    FeedbackAppBarListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * The left app bar icon exits through handleExit. The right icon does nothing.
     */
    @Override
    public final void onLeftIconClick() {
        this.activity.handleExit();
    }

    @Override
    public final void onRightIconClick() {
    }
}
