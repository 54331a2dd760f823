package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class Wifi5gPreferredSettingsForMbbActivity$33 implements View.OnClickListener {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$33(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        Wifi5gPreferredSettingsForMbbActivity activity = this$0;
        // Opens HideSsidGuideActivity on each click, as the 2.4 GHz row does.
        activity.jumpActivity(activity.contextRef, HideSsidGuideActivity.class, false);
    }
}
