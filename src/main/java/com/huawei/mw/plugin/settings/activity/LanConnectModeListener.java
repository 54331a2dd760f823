package com.huawei.mw.plugin.settings.activity;

import android.view.View;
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
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        this.activity.checkPppoeInputChanged();
        this.activity.errorTip.setVisibility(View.GONE);
        if (checkedId == this.activity.pppoeRadioButton.getId()) {
            FileLogger.writeLog(4, "LanSettingActivity", FileLogger.joinArgs(new Object[]{"click pppoeRaiodBtn"}));
            this.activity.pppoeInputLayout.setVisibility(View.VISIBLE);
            this.activity.lastGrayLine.setVisibility(View.VISIBLE);
            return;
        }
        FileLogger.writeLog(4, "LanSettingActivity", FileLogger.joinArgs(new Object[]{"click auto"}));
        this.activity.pppoeInputLayout.setVisibility(View.GONE);
        this.activity.lastGrayLine.setVisibility(View.GONE);
    }
}
