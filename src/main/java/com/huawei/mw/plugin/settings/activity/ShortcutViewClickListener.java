package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class ShortcutViewClickListener implements View.OnClickListener {
    final ShortcutActivity activity;

    ShortcutViewClickListener(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClick(view);
    }
}
