package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.DialogInterface;

final class DeviceDetailDismissDialogListener implements DialogInterface.OnClickListener
{
    final DeviceDetailActivity activity;
    
    DeviceDetailDismissDialogListener(final DeviceDetailActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Any button only closes the dialog. A null dialog is ignored.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
