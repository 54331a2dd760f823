package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class UpgradeSettingAutoUnsupportedTask
    implements Runnable {
    final UpgradeSettingAutoSupportCallback parent;

    UpgradeSettingAutoUnsupportedTask(UpgradeSettingAutoSupportCallback callback) {
        parent = callback;
    }

    /**
     * Not supported: hides the row (8 is GONE) and ends the strand.
     */
    public void run() {
        parent.activity.managerLayout.setVisibility(View.GONE);
        parent.activity.sendEvent();
    }
}
