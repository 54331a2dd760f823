package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.view.View;

final class MbbChildSafeNetworkMainActivity$14 implements View.OnClickListener
{
    final MbbChildSafeNetworkMainActivity activity;
    final Dialog dialog;
    
    MbbChildSafeNetworkMainActivity$14(final MbbChildSafeNetworkMainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // access$13900 runs before the dismiss, so the dialog stays on screen until that call
        // returns.
        MbbChildSafeNetworkMainActivity.access$13900(activity);
        dialog.dismiss();
    }
}
