package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

final class Wifi5gPreferredSettingsForMbbActivity$11 implements CompoundButton.OnCheckedChangeListener {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$11(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the 5 GHz guide keeps its layout space
        // while hidden.
        val$activity.connectGuide5g.setVisibility(isChecked ? 0 : 4);
        val$activity.refreshMenuButtonState();
    }
}
