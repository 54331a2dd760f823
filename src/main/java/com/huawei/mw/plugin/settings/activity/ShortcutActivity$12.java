package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class ShortcutActivity$12 implements SlipButtonView.OnChangedListener {
    final ShortcutActivity activity;

    ShortcutActivity$12(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onChanged(boolean z) {
        this.activity.roamingRequested = z;
        this.activity.onDataRoamingSwitchChanged();
    }
}
