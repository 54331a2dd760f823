package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingAutoSupportedTask
    implements Runnable {
    final UpgradeSettingAutoSupportCallback parent;

    UpgradeSettingAutoSupportedTask(UpgradeSettingAutoSupportCallback callback) {
        parent = callback;
    }

    /**
     * Auto update is supported: shows the row (0 is VISIBLE) and the tip. fetchAutoUpdateConfig
     * then ends the strand.
     */
    public void run() {
        parent.activity.managerLayout.setVisibility(View.VISIBLE);
        parent.activity.deviceVersionText.setText(R.string.IDS_plugin_hilink_auto_update_tip);
        parent.activity.fetchAutoUpdateConfig();
    }
}
