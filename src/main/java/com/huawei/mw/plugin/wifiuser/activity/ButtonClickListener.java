package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;

/**
 * Forwards every click to dismissDialog on the activity, whatever view was clicked.
 */
final class ButtonClickListener implements View.OnClickListener {
    final NewTimeModeActivity activity;

    ButtonClickListener(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.dismissDialog();
    }
}
