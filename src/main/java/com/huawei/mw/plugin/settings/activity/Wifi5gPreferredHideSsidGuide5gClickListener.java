package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredHideSsidGuide5gClickListener implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredHideSsidGuide5gClickListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        Wifi5gPreferredSettingsForMbbActivity activity = settingsActivity;
        // Opens HideSsidGuideActivity on each click, as the 2.4 GHz row does.
        activity.jumpActivity(activity.contextRef, HideSsidGuideActivity.class, false);
    }
}
