package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class MbbAdvanceDataRoamingSwitchListener implements SlipButtonView.OnChangedListener {
    final AdvanceSettingForMbb activity;

    MbbAdvanceDataRoamingSwitchListener(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onChanged(boolean roamingEnabled) {
        // The field is set first so onRoamingChanged reads the new state.
        this.activity.roamingChecked = roamingEnabled;
        this.activity.onDataRoamingSwitchChanged();
    }
}
