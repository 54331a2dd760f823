package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredSettingsForMbbActivity$9 implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$9(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // Unlike the 2.4 GHz switch, nothing is mirrored to the other band here, even under DBHO.
        // refreshMenuButtonState is not called either.
        val$activity.enable5g = isChecked;
        val$activity.setBandEnabledUi(isChecked, "5GHz");
        val$activity.on5gInputChanged();
    }
}
