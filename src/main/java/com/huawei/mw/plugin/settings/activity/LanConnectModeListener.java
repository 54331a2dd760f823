package com.huawei.mw.plugin.settings.activity;

import android.widget.RadioGroup;

import cafebabe.FileLogger;

final class LanConnectModeListener implements RadioGroup.OnCheckedChangeListener {
    final LanSettingActivity activity;

    LanConnectModeListener(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Any mode change refreshes the save button and hides the error tip. PPPoE shows the
     * credential block and divider; any other choice hides both.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.activity.checkPppoeInputChanged();
        this.activity.errorTip.setVisibility(8);
        if (i == this.activity.pppoeRadioButton.getId()) {
            FileLogger.writeLog(4, "LanSettingActivity", FileLogger.joinArgs(new Object[]{"click pppoeRaiodBtn"}));
            this.activity.pppoeInputLayout.setVisibility(0);
            this.activity.lastGrayLine.setVisibility(0);
            return;
        }
        FileLogger.writeLog(4, "LanSettingActivity", FileLogger.joinArgs(new Object[]{"click auto"}));
        this.activity.pppoeInputLayout.setVisibility(8);
        this.activity.lastGrayLine.setVisibility(8);
    }
}
