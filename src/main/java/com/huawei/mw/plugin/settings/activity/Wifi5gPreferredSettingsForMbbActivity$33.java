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
        // Passes mContext and HideSsidGuideActivity to access$15200 on each click. The 2.4 GHz row
        // uses access$12900 with the same target.
        Wifi5gPreferredSettingsForMbbActivity.access$15200(activity, activity.mContext, HideSsidGuideActivity.class);
    }
}
