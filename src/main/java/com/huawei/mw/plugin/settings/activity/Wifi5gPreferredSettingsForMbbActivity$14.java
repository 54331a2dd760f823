package com.huawei.mw.plugin.settings.activity;

import android.widget.CompoundButton;

final class Wifi5gPreferredSettingsForMbbActivity$14 implements CompoundButton.OnCheckedChangeListener {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$14(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // With DBHO checked outside dbhoSpecialEnable 1, the 5 GHz hide-SSID box follows this one, so
        // both bands are hidden or shown together.
        if (val$activity.dbhoEnabled && val$activity.dbhoSpecialEnable != 1) {
            val$activity.hideSsidCheckbox5g.setChecked(isChecked);
        }
        // 0 shows the 2.4 GHz guide and 4 hides it.
        val$activity.connectGuide2g.setVisibility(isChecked ? 0 : 4);
        val$activity.refreshMenuButtonState();
    }
}
