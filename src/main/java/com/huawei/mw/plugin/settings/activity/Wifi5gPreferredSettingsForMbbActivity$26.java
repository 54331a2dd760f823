package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredSettingsForMbbActivity$26 implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$26(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click toggles the 5 GHz switch only while mIsSwitch5gClickable is set; otherwise it is
        // ignored.
        if (this$0.mIsSwitch5gClickable) {
            this$0.mWifiSwitch5g.performClick();
        }
    }
}
