package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredSettingsForMbbActivity$30 implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$30(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click toggles the 2.4 GHz switch only while mIsSwitch24gClickable is set; otherwise it
        // is ignored.
        if (this$0.mIsSwitch24gClickable) {
            this$0.mWifiSwitch24g.performClick();
        }
    }
}
