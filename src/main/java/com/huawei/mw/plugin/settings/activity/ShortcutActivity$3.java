package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;

final class ShortcutActivity$3 implements Runnable {
    final ShortcutActivity activity;

    ShortcutActivity$3(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void run() {
        this.activity.dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        App.getInstance();
        App.dispatchMessage(220001);
    }
}
