/*
 * Handles a click on the right voice option by checking it through updateState and sending
 * voiceAction (0x00) for rightSide (0x02).
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class RightVoiceClickListener implements View.OnClickListener {
    final TouchSettingsDoubleClickFragment fragment;

    RightVoiceClickListener(final TouchSettingsDoubleClickFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // Nothing is sent if the option is already checked. The UI is updated first, and a failed
        // send starts a readback that re-applies both sides.
        if (!fragment.rightVoiceButton.getChecked()) {
            fragment.updateState(fragment.rightSide, fragment.voiceAction);
            Logger5.info("TouchSettingsFragmentDoubleClick",
                "setDoubleClickAction type:" + fragment.rightSide + "," + "value:" + fragment.voiceAction);
            ProtocolAPI.getInstance().setDoubleClickAction(fragment.rightSide, fragment.voiceAction,
                new DoubleClickSetCallback(fragment));
        }
    }
}
