/*
 * Handles a click on the no-action option of the short-press screen by checking it and sending
 * noAction (0xff) as the short-press action.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class NoActionClickListener implements View.OnClickListener {
    final TouchSettingsShortPressFragment fragment;

    NoActionClickListener(final TouchSettingsShortPressFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // The click is skipped when the option is already checked. If the send fails, a readback
        // through SetShortPressCallback corrects the selectAction call made first.
        if (!fragment.noActionButton.getChecked()) {
            fragment.selectAction(fragment.noAction);
            Logger5.info("TouchSettingsFragmentShortPress",
                "setShortPressAction type:" + fragment.actionType + "," + "value:" + fragment.noAction);
            ProtocolAPI.getInstance().setShortPressAction(fragment.actionType, fragment.noAction,
                new SetShortPressCallback(fragment));
        }
    }
}
