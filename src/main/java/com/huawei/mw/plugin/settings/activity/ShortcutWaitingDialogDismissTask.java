package com.huawei.mw.plugin.settings.activity;

final class ShortcutWaitingDialogDismissTask implements Runnable {
    final ShortcutActivity activity;

    ShortcutWaitingDialogDismissTask(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void run() {
        this.activity.dismissWaitingDialogBase();
    }
}
