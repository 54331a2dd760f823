/*
 * Handles a click on the voice memo option of the short-press screen by checking it through
 * selectAction and sending voiceMemoAction (0x01) with actionType (0x01).
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class VoiceMemoClickListener implements View.OnClickListener {
    final TouchSettingsShortPressFragment fragment;

    VoiceMemoClickListener(final TouchSettingsShortPressFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // The click is ignored when the option is already checked. The UI changes before the send,
        // and SetShortPressCallback re-reads the action if the send fails.
        if (!fragment.voiceMemoButton.getChecked()) {
            fragment.selectAction(fragment.voiceMemoAction);
            Logger5.info("TouchSettingsFragmentShortPress",
                "setShortPressAction type:" + fragment.actionType + "," + "value:" + fragment.voiceMemoAction);
            ProtocolAPI.getInstance().setShortPressAction(fragment.actionType, fragment.voiceMemoAction,
                new SetShortPressCallback(fragment));
        }
    }
}
