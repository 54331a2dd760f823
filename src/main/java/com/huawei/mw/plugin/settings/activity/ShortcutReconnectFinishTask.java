package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;

final class ShortcutReconnectFinishTask implements Runnable {
    final ShortcutActivity activity;

    ShortcutReconnectFinishTask(ShortcutActivity shortcutActivity) {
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
