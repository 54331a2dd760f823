package com.huawei.mw.plugin.settings.activity;

import java.util.TimerTask;

final class ShortcutRequestTimeoutTask extends TimerTask {
    final ShortcutActivity activity;
    final int msg;

    ShortcutRequestTimeoutTask(ShortcutActivity shortcutActivity, int i) {
        this.activity = shortcutActivity;
        this.msg = i;
    }

    @Override
    public final void run() {
        this.activity.messageHandler.sendEmptyMessage(this.msg);
    }
}
