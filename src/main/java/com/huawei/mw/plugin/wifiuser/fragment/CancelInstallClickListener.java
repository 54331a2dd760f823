/*
 * Dialog button handler that dismisses the clicked dialog and then asks the fragment to redraw its
 * active state through showActiveState.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.content.DialogInterface;

final class CancelInstallClickListener implements DialogInterface.OnClickListener {

    final ComputerAccelerateFragment fragment;

    CancelInstallClickListener(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.showActiveState();
    }
}
