package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;

import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;

/**
 * Fills the prompt dialog's content view with the captured message once the dialog reports that
 * the view was created.
 */
final class HandDeviceAddPromptContentListener extends PromptDialogFragment.ContentCreatedListener {

    final HandDeviceAddActivity activity;

    final String message;

    HandDeviceAddPromptContentListener(HandDeviceAddActivity handDeviceAddActivity, String str) {
        this.activity = handDeviceAddActivity;
        this.message = str;
    }

    @Override
    public final void onContentCreated(View view) {
        HandDeviceAddActivity.setupPromptContent(this.activity, view, this.message);
    }
}
