package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredHideSsid2gRowClickListener implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredHideSsid2gRowClickListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Lets a click on this view toggle the 2.4 GHz hide-SSID checkbox.
        settingsActivity.hideSsidCheckbox2g.performClick();
    }
}
