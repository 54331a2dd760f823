package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

final class ShortcutActivity$22 extends TimerTask {
    final ShortcutActivity activity;
    final int msg;

    ShortcutActivity$22(ShortcutActivity shortcutActivity, int i) {
        this.activity = shortcutActivity;
        this.msg = i;
    }

    @Override
    public final void run() {
        this.activity.messageHandler.sendEmptyMessage(this.msg);
    }
}
