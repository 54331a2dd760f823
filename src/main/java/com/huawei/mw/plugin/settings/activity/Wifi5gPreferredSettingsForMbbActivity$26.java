package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredSettingsForMbbActivity$26 implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$26(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click toggles the 5 GHz switch only while support5g is set; otherwise it is
        // ignored.
        if (this$0.support5g) {
            this$0.network5gSwitch.performClick();
        }
    }
}
