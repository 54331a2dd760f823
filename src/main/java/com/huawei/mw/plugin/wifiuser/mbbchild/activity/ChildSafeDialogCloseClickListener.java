package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.view.View;

final class ChildSafeDialogCloseClickListener implements View.OnClickListener
{
    final MbbChildSafeNetworkMainActivity activity;
    final Dialog dialog;
    
    ChildSafeDialogCloseClickListener(final MbbChildSafeNetworkMainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // This click only closes the dialog; the captured activity is never used in this class.
        dialog.dismiss();
    }
}
