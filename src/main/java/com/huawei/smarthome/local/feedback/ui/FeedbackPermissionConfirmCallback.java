package com.huawei.smarthome.local.feedback.ui;

import cafebabe.DialogConfig;
import cafebabe.FeedbackUtil;

/**
 * Confirm action of the permission dialog. The result handler must check request code 4098.
 */
final class FeedbackPermissionConfirmCallback implements DialogConfig.ConfirmCallback {
    final String[] permissions;
    final FeedbackActivity activity;
    final int requestCode;

    FeedbackPermissionConfirmCallback(FeedbackActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = 4098;
    }

    @Override
    public final void onConfirm() {
        FeedbackUtil.requestPermissions(this.activity, this.permissions, this.requestCode);
    }
}
