package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class ShortcutDataRoamingSwitchListener implements SlipButtonView.OnChangedListener {
    final ShortcutActivity activity;

    ShortcutDataRoamingSwitchListener(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onChanged(boolean z) {
        this.activity.roamingRequested = z;
        this.activity.onDataRoamingSwitchChanged();
    }
}
