/*
 * Handles a click on the pair option of the short-press screen by checking it in the fragment and
 * sending it as the short-press action.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class FijiPairClickListener implements View.OnClickListener {
    final TouchSettingsShortPressFragment fragment;

    FijiPairClickListener(final TouchSettingsShortPressFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // Clicking the option that is already checked sends nothing. Otherwise the UI is updated
        // before the send, and SetShortPressCallback re-reads the setting if the send fails.
        if (!fragment.fijiPairButton.getChecked()) {
            fragment.selectAction(fragment.fijiPairAction);
            Logger5.info("TouchSettingsFragmentShortPress",
                "setShortPressAction type:" + fragment.actionType + "," + "value:" + fragment.fijiPairAction);

            ProtocolAPI.getInstance().setShortPressAction(fragment.actionType, fragment.fijiPairAction,
                new SetShortPressCallback(fragment));
        }
    }
}
