package com.huawei.smarthome.local.feedback.ui;

import cafebabe.DialogConfig;
import cafebabe.FeedbackUtil;

/**
 * Confirm action of the permission dialog. The result handler must check request code 4098.
 */
final class FeedbackActivity$1 implements DialogConfig.ConfirmCallback {
    final String[] val$permissions;
    final FeedbackActivity this$0;
    final int val$requestCode;

    FeedbackActivity$1(FeedbackActivity activity, String[] permissions) {
        this.this$0 = activity;
        this.val$permissions = permissions;
        this.val$requestCode = 4098;
    }

    @Override
    public final void onConfirm() {
        FeedbackUtil.requestPermissions(this.this$0, this.val$permissions, this.val$requestCode);
    }
}
