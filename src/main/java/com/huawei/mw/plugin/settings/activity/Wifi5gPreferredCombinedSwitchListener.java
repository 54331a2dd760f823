package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredCombinedSwitchListener implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredCombinedSwitchListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // When the bands differ, only the switch that does not yet match isChecked is clicked.
        // enable5g is read after the 2.4 GHz click, so a change that click made is taken into
        // account.
        if (settingsActivity.enable2g != settingsActivity.enable5g) {
            if (isChecked) {
                if (!settingsActivity.enable2g) {
                    settingsActivity.network2gSwitch.performClick();
                }
                if (!settingsActivity.enable5g) {
                    settingsActivity.network5gSwitch.performClick();
                    return;
                }
            } else {
                if (settingsActivity.enable2g) {
                    settingsActivity.network2gSwitch.performClick();
                }
                if (settingsActivity.enable5g) {
                    settingsActivity.network5gSwitch.performClick();
                    return;
                }
            }
        } else {
            // When both bands agree, both switches are clicked, so they flip together.
            settingsActivity.network2gSwitch.performClick();
            settingsActivity.network5gSwitch.performClick();
        }
    }
}
