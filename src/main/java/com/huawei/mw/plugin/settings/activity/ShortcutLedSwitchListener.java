package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class ShortcutLedSwitchListener implements SlipButtonView.OnChangedListener {
    final ShortcutActivity activity;

    ShortcutLedSwitchListener(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onChanged(boolean z) {
        this.activity.changeLedSwitch(z);
    }
}
