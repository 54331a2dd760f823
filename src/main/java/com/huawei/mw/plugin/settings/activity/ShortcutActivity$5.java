package com.huawei.mw.plugin.settings.activity;

final class ShortcutActivity$5 implements Runnable {
    final ShortcutActivity activity;

    ShortcutActivity$5(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void run() {
        this.activity.dismissWaitingDialogBase();
    }
}
