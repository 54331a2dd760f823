package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.DialogInterface;

final class DeviceDetailActivity$8 implements DialogInterface.OnClickListener
{
    final DeviceDetailActivity this$0;
    
    DeviceDetailActivity$8(final DeviceDetailActivity this$0) {
        this.this$0 = this$0;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Any button only closes the dialog. A null dialog is ignored.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
