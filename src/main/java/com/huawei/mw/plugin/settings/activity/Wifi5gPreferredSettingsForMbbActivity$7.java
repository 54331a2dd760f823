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
        val$activity.mIsWifi24gOn = isChecked;
        val$activity.updateBandState(isChecked, "2.4GHz");
        // With DBHO checked outside mConfigMode 1, the 5 GHz switch and its flag follow this one,
        // so both bands turn on or off together.
        if (val$activity.mIsDbhoChecked && val$activity.mConfigMode != 1) {
            val$activity.mWifiSwitch5g.setChecked(isChecked);
            val$activity.mIsWifi5gOn = isChecked;
            val$activity.updateBandState(isChecked, "5GHz");
        }
        val$activity.updateSaveButtonState();
        Wifi5gPreferredSettingsForMbbActivity.access$17400(val$activity);
    }
}
