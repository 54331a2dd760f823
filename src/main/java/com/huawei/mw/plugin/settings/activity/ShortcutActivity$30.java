package com.huawei.mw.plugin.settings.activity;

import android.view.View;

final class ShortcutActivity$30 implements View.OnClickListener {
    final ShortcutActivity activity;

    ShortcutActivity$30(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClick(view);
    }
}
