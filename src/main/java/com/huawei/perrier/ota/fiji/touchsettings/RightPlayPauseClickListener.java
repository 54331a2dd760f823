/*
 * Handles a click on the right play/pause option by checking it through updateState and sending
 * playPauseAction (0x01) for rightSide (0x02).
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class RightPlayPauseClickListener implements View.OnClickListener {
    final TouchSettingsDoubleClickFragment fragment;

    RightPlayPauseClickListener(final TouchSettingsDoubleClickFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // A click on the checked option sends nothing. The radio changes before the command, and a
        // failed send makes DoubleClickSetCallback read both sides back.
        if (!fragment.rightPlayPauseButton.getChecked()) {
            fragment.updateState(fragment.rightSide, fragment.playPauseAction);
            Logger5.info("TouchSettingsFragmentDoubleClick",
                "setDoubleClickAction type:" + fragment.rightSide + "," + "value:" + fragment.playPauseAction);
            ProtocolAPI.getInstance().setDoubleClickAction(fragment.rightSide, fragment.playPauseAction,
                new DoubleClickSetCallback(fragment));
        }
    }
}
