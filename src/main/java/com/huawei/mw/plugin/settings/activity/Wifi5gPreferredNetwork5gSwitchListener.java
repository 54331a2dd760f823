package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredNetwork5gSwitchListener implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredNetwork5gSwitchListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // Unlike the 2.4 GHz switch, nothing is mirrored to the other band here, even under DBHO.
        // refreshMenuButtonState is not called either.
        settingsActivity.enable5g = isChecked;
        settingsActivity.setBandEnabledUi(isChecked, "5GHz");
        settingsActivity.on5gInputChanged();
    }
}
