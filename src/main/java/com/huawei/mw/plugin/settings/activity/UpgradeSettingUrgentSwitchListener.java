package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class UpgradeSettingUrgentSwitchListener
    implements SlipButtonView.OnChangedListener {
    final UpgradeSettingActivity activity;

    UpgradeSettingUrgentSwitchListener(UpgradeSettingActivity activity) {
        this.activity = activity;
    }

    public void onChanged(boolean isChecked) {
        FileLogger.log(4, "UpgradeSettingActivity", FileLogger.joinArgs(new Object[] {
            "change SlipButton state\uFF1A", Boolean.valueOf(isChecked)
        }));
        // Turning urgent update on writes at once. Turning it off opens the confirmation, which
        // either writes 0 or checks the switch again.
        if (isChecked) {
            activity.setUrgentUpdateConfig(isChecked);
            return;
        } else {
            activity.showUrgentOpenDialog();
            return;
        }
    }
}
