package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;

import cafebabe.EventBus;
import cafebabe.FaqIntentHelper;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * App bar handler. Back either ends the flow or asks for confirmation. The help icon opens help
 * only when an intent is available.
 */
final class HandDeviceAddAppBarListener extends HwAppBar.AppBarListener {

    final HandDeviceAddActivity activity;

    HandDeviceAddAppBarListener(HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    @Override
    public final void onLeftIconClick() {
        // Once binding has succeeded, leaving ends the add flow without asking
        if (this.activity.mSuccessImage.isShown()) {
            // Whether mSuccessImage is shown is the only success check made here.
            EventBus.post(new EventBus.Event2("hilink_add_end"));
            this.activity.finish();
            return;
        }
        this.activity.showQuitConfirmDialog();
    }

    @Override
    public final void onRightIconClick() {
        super.onRightIconClick();
        Intent helpIntent = FaqIntentHelper.getHelpIntent(this.activity.mContext);
        // A null help intent is only logged, and the page stays open.
        if (helpIntent == null) {
            Logger.printLog(true, HandDeviceAddActivity.TAG, "help intent is invalid");
        } else {
            this.activity.startActivity(helpIntent);
        }
    }
}
