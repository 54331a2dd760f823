/*
 * Click handler that closes the dialog it was built with; the search screen attaches it to the
 * cancel button of its feedback dialog.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final SearchGameActivity activity;

    DismissDialogListener(SearchGameActivity hiLinkBaseActivity, Dialog dialog) {
        this.activity = hiLinkBaseActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
