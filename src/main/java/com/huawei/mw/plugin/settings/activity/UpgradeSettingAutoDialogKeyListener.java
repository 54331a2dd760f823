package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cafebabe.FileLogger;

final class UpgradeSettingAutoDialogKeyListener
    implements android.content.DialogInterface.OnKeyListener {
    final UpgradeSettingActivity activity;

    UpgradeSettingAutoDialogKeyListener(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Key listener for the auto-upgrade dialog. Back-key up (4, 1) is only logged.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            FileLogger.log(4, "UpgradeSettingActivity", FileLogger.joinArgs(new Object[] {
                "backKey dialog don't dismiss"
            }));
        }
        // Every key checks the switch again. Returning false keeps the default handling.
        activity.autoUpgradeSwitch.setChecked(true);
        return false;
    }
}
