/*
 * Dialog button handler that closes the fragment's protocolDialog, rather than the dialog passed
 * in, and then calls onProtocolAgreed to continue.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.content.DialogInterface;

final class ProtocolAgreeClickListener implements DialogInterface.OnClickListener {

    final ComputerAccelerateFragment fragment;

    ProtocolAgreeClickListener(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.protocolDialog.dismiss();
        this.fragment.onProtocolAgreed();
    }
}
