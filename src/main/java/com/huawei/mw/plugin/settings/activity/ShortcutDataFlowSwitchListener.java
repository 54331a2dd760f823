package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class ShortcutDataFlowSwitchListener implements SlipButtonView.OnChangedListener {
    final ShortcutActivity activity;

    ShortcutDataFlowSwitchListener(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onChanged(boolean z) {
        this.activity.onDataFlowSwitchChanged(z);
    }
}
