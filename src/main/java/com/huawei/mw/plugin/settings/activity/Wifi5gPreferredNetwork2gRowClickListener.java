package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredNetwork2gRowClickListener implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredNetwork2gRowClickListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click toggles the 2.4 GHz switch only while support2g is set; otherwise it
        // is ignored.
        if (settingsActivity.support2g) {
            settingsActivity.network2gSwitch.performClick();
        }
    }
}
