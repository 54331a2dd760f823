/*
 * Click listener for the activity's dialog: any click, whatever the view, first makes the activity
 * recheck its save button, then dismisses the dialog.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final NewTimeModeActivity activity;

    DismissDialogClickListener(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.refreshSaveButton();
        this.activity.dismissDialog();
    }
}
