package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredSettingsForMbbActivity$15 implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$15(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // When the bands differ, only the switch that does not yet match isChecked is clicked.
        // enable5g is read after the 2.4 GHz click, so a change that click made is taken into
        // account.
        if (val$activity.enable2g != val$activity.enable5g) {
            if (isChecked) {
                if (!val$activity.enable2g) {
                    val$activity.network2gSwitch.performClick();
                }
                if (!val$activity.enable5g) {
                    val$activity.network5gSwitch.performClick();
                    return;
                }
            } else {
                if (val$activity.enable2g) {
                    val$activity.network2gSwitch.performClick();
                }
                if (val$activity.enable5g) {
                    val$activity.network5gSwitch.performClick();
                    return;
                }
            }
        } else {
            // When both bands agree, both switches are clicked, so they flip together.
            val$activity.network2gSwitch.performClick();
            val$activity.network5gSwitch.performClick();
        }
    }
}
