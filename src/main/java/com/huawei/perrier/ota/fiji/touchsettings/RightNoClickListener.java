/*
 * Handles a click on the right no-action option by checking it through updateState and sending
 * noAction (0xff) for rightSide (0x02).
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class RightNoClickListener implements View.OnClickListener {
    final TouchSettingsDoubleClickFragment fragment;

    RightNoClickListener(final TouchSettingsDoubleClickFragment request) {
        fragment = request;

    }

    @Override
    public final void onClick(View request) {
        // No command is sent when the option is already checked. Otherwise the UI changes first,
        // and DoubleClickSetCallback re-reads both sides if the send fails.
        if (!fragment.rightNoButton.getChecked()) {
            fragment.updateState(fragment.rightSide, fragment.noAction);
            Logger5.info("TouchSettingsFragmentDoubleClick",
                "setDoubleClickAction type:" + fragment.rightSide + "," + "value:" + fragment.noAction);
            ProtocolAPI.getInstance().setDoubleClickAction(fragment.rightSide, fragment.noAction,
                new DoubleClickSetCallback(fragment));
        }
    }
}
