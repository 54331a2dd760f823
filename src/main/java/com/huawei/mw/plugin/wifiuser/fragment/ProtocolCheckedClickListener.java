/*
 * Dialog button handler that closes the fragment's protocolDialog only when agreementChecked is
 * true, as set by AgreementCheckedListener. Otherwise this handler does nothing.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.content.DialogInterface;

final class ProtocolCheckedClickListener implements DialogInterface.OnClickListener {

    final ComputerAccelerateFragment fragment;

    ProtocolCheckedClickListener(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        if (this.fragment.agreementChecked) {
            this.fragment.protocolDialog.dismiss();
        }
    }
}
