/*
 * Dialog button handler that dismisses the clicked dialog and then starts plugin installation
 * through the fragment's installPlugin method.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.content.DialogInterface;

final class InstallPluginClickListener implements DialogInterface.OnClickListener {

    final ComputerAccelerateFragment fragment;

    InstallPluginClickListener(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.installPlugin();
    }
}
