package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Runnable that shows the progress view with the upgrading message.
 */
final class DeviceUpdateUpgradingMessageTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateUpgradingMessageTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        // Only the progress view changes here. The button is left as it is.
        activity.progressView.setIsShowProgress();
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_setting_device_upgrading));
    }
}
