package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Runnable that only relabels the button as upgrading.
 */
final class DeviceUpdateUpgradingButtonTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateUpgradingButtonTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        // The button's enabled state and color are left unchanged.
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_setting_device_upgrading));
    }
}
