package com.huawei.smarthome.deviceadd.ui.activity;

import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.deviceadd.ui.R;

/**
 * Updates the binding progress texts. A null text falls back to its default string resource.
 */
public final class HandDeviceAddBindProgressTask implements Runnable {

    final HandDeviceAddActivity activity;

    final String processInfo;

    final String processTips;

    public HandDeviceAddBindProgressTask(HandDeviceAddActivity handDeviceAddActivity, String str) {
        this.activity = handDeviceAddActivity;
        this.processInfo = str;
        // With this constructor the tips text always ends up as the default description.
        this.processTips = null;
    }

    @Override
    public final void run() {
        if (!HandDeviceAddActivity.isPageInvalid(this.activity)) {
            if (this.processInfo != null) {
                this.activity.mBindProcessInfoView.setText(this.processInfo);
            } else {
                this.activity.mBindProcessInfoView.setText(R.string.homecommon_sdk_add_device_process_status);
            }
            // For products with a customized interconnect prompt, the tips view text is left
            // untouched.
            if (!ProductUtils.isInterconnectShowCustomizedPrompt(this.activity.mProductId)) {
                if (this.processTips != null) {
                    this.activity.mBindProcessTipsView.setText(this.processTips);
                    return;
                }
                this.activity.mBindProcessTipsView.setText(this.activity.getString(R.string.homecommon_sdk_add_device_bind_tips_description));
            }
        }
    }
}
