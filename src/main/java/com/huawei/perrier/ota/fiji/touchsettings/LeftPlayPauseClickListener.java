/*
 * Handles a click on the left play/pause option by checking it through updateState and sending
 * playPauseAction (0x01) for leftSide (0x01) as the double-click setting.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class LeftPlayPauseClickListener implements View.OnClickListener {
    final TouchSettingsDoubleClickFragment fragment;

    LeftPlayPauseClickListener(final TouchSettingsDoubleClickFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // Clicks on the checked option are ignored. The radio changes before the send, and a
        // failed send starts a readback that re-applies the reported value.
        if (!fragment.leftPlayPauseButton.getChecked()) {
            fragment.updateState(fragment.leftSide, fragment.playPauseAction);
            Logger5.info("TouchSettingsFragmentDoubleClick",
                "setDoubleClickAction type:" + fragment.leftSide + "," + "value:" + fragment.playPauseAction);
            ProtocolAPI.getInstance().setDoubleClickAction(fragment.leftSide, fragment.playPauseAction,
                new DoubleClickSetCallback(fragment));
        }
    }
}
