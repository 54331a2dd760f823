package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredNetwork2gSwitchListener implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredNetwork2gSwitchListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // Records the new 2.4 GHz state before anything else in this handler runs.
        settingsActivity.enable2g = isChecked;
        settingsActivity.setBandEnabledUi(isChecked, "2.4GHz");
        // With DBHO checked outside dbhoSpecialEnable 1, the 5 GHz switch and its flag follow this one,
        // so both bands turn on or off together.
        if (settingsActivity.dbhoEnabled && settingsActivity.dbhoSpecialEnable != 1) {
            settingsActivity.network5gSwitch.setChecked(isChecked);
            settingsActivity.enable5g = isChecked;
            settingsActivity.setBandEnabledUi(isChecked, "5GHz");
        }
        settingsActivity.refreshMenuButtonState();
        settingsActivity.hide2gErrorTips();
    }
}
