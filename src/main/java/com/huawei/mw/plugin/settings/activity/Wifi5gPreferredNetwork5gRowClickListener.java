package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredNetwork5gRowClickListener implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredNetwork5gRowClickListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click toggles the 5 GHz switch only while support5g is set; otherwise it is
        // ignored.
        if (settingsActivity.support5g) {
            settingsActivity.network5gSwitch.performClick();
        }
    }
}
