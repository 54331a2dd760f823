package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredSettingsForMbbActivity$7 implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$7(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // Records the new 2.4 GHz state before anything else in this handler runs.
        val$activity.enable2g = isChecked;
        val$activity.setBandEnabledUi(isChecked, "2.4GHz");
        // With DBHO checked outside dbhoSpecialEnable 1, the 5 GHz switch and its flag follow this one,
        // so both bands turn on or off together.
        if (val$activity.dbhoEnabled && val$activity.dbhoSpecialEnable != 1) {
            val$activity.network5gSwitch.setChecked(isChecked);
            val$activity.enable5g = isChecked;
            val$activity.setBandEnabledUi(isChecked, "5GHz");
        }
        val$activity.refreshMenuButtonState();
        val$activity.hide2gErrorTips();
    }
}
