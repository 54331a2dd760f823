/*
 * Handles a click on the left voice option by checking it through updateState and sending
 * voiceAction (0x00) for leftSide as the double-click setting.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class LeftVoiceClickListener implements View.OnClickListener {
    final TouchSettingsDoubleClickFragment fragment;

    LeftVoiceClickListener(final TouchSettingsDoubleClickFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // A button that is already checked sends nothing. The UI is changed first, and
        // DoubleClickSetCallback re-reads the setting if the send fails.
        if (!fragment.leftVoiceButton.getChecked()) {
            fragment.updateState(fragment.leftSide, fragment.voiceAction);
            Logger5.info("TouchSettingsFragmentDoubleClick",
                "setDoubleClickAction type:" + fragment.leftSide + "," + "value:" + fragment.voiceAction);
            ProtocolAPI.getInstance().setDoubleClickAction(fragment.leftSide, fragment.voiceAction,
                new DoubleClickSetCallback(fragment));
        }
    }
}
