package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.view.View;

final class DeleteDeviceClickListener implements View.OnClickListener
{
    final MbbChildSafeNetworkMainActivity activity;
    final Dialog dialog;
    
    DeleteDeviceClickListener(final MbbChildSafeNetworkMainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // The delete request is sent before the dismiss, so the dialog stays on screen until it
        // has gone out.
        activity.deleteCurrentDevice();
        dialog.dismiss();
    }
}
