package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.CompoundButton;

final class Wifi5gPreferredHideSsid2gCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredHideSsid2gCheckListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // With DBHO checked outside dbhoSpecialEnable 1, the 5 GHz hide-SSID box follows this one, so
        // both bands are hidden or shown together.
        if (settingsActivity.dbhoEnabled && settingsActivity.dbhoSpecialEnable != 1) {
            settingsActivity.hideSsidCheckbox5g.setChecked(isChecked);
        }
        // 0 shows the 2.4 GHz guide and 4 hides it.
        settingsActivity.connectGuide2g.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        settingsActivity.refreshMenuButtonState();
    }
}
