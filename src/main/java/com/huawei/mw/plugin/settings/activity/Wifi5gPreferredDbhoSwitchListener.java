package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredDbhoSwitchListener implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredDbhoSwitchListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // dbhoSpecialEnable 1 takes the toggleDbhoSpecial path. Every other mode, including the ones where
        // DBHO mirrors the bands, takes toggleCombineSwitch.
        if (settingsActivity.dbhoSpecialEnable == 1) {
            settingsActivity.toggleDbhoSpecial();
            return;
        }
        settingsActivity.toggleCombineSwitch();
    }
}
