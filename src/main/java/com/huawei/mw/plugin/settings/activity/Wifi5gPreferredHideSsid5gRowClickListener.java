package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredHideSsid5gRowClickListener implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredHideSsid5gRowClickListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Lets a click on this view toggle the 5 GHz hide-SSID checkbox.
        settingsActivity.hideSsidCheckbox5g.performClick();
    }
}
