/*
 * Copies the agreement checkbox state into the fragment's agreementChecked flag, which
 * ProtocolCheckedClickListener reads before it lets the protocol dialog close.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.widget.CompoundButton;

final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final ComputerAccelerateFragment fragment;

    AgreementCheckedListener(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.agreementChecked = isChecked;
    }
}
