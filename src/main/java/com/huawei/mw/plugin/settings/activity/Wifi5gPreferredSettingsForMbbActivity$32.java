package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredSettingsForMbbActivity$32 implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$32(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Lets a click on this view toggle the 5 GHz hide-SSID checkbox.
        this$0.hideSsidCheckbox5g.performClick();
    }
}
