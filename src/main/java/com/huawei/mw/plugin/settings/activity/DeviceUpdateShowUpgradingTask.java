package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Runnable that shows the progress view with the upgrading message.
 */
final class DeviceUpdateShowUpgradingTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateShowUpgradingTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        // The button is left unchanged.
        activity.progressView.setIsShowProgress();
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_setting_device_upgrading));
    }
}
