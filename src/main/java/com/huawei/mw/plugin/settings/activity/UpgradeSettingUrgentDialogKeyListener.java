package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cafebabe.FileLogger;

final class UpgradeSettingUrgentDialogKeyListener
    implements android.content.DialogInterface.OnKeyListener {
    final UpgradeSettingActivity activity;

    UpgradeSettingUrgentDialogKeyListener(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Key listener for the urgent dialog. Key 4 is KEYCODE_BACK and action 1 is ACTION_UP; that
     * case is only logged.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            FileLogger.log(4, "UpgradeSettingActivity", FileLogger.joinArgs(new Object[] {
                "backKey dialog don't dismiss"
            }));
        }
        // Every key checks the switch again. Returning false keeps the default handling.
        activity.urgentUpdateSwitch.setChecked(true);
        return false;
    }
}
