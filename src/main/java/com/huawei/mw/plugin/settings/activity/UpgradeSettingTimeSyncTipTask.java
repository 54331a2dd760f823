package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingTimeSyncTipTask
    implements Runnable {
    final UpgradeSettingSntpCallback parent;

    UpgradeSettingTimeSyncTipTask(UpgradeSettingSntpCallback callback) {
        parent = callback;
    }

    /**
     * The device time is not synchronized, so the sync message is shown and no clock starts.
     */
    public void run() {
        parent.activity.systemTimeTipText.setText(R.string.IDS_plugin_setting_update_device_system_time_sync);
    }
}
