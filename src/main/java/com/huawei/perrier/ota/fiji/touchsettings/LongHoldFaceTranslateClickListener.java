/*
 * Handles a click on the face translate option of the short-press screen by checking it through
 * selectAction and sending faceTranslateAction (0x00) with actionType (0x01).
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class LongHoldFaceTranslateClickListener implements View.OnClickListener {
    final TouchSettingsShortPressFragment fragment;

    LongHoldFaceTranslateClickListener(final TouchSettingsShortPressFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // The click is ignored when the option is already checked. The UI changes before the send,
        // and SetShortPressCallback re-reads the action if the send fails.
        if (!fragment.faceTranslateButton.getChecked()) {
            fragment.selectAction(fragment.faceTranslateAction);
            Logger5.info("TouchSettingsFragmentShortPress",
                "setShortPressAction type:" + fragment.actionType + "," + "value:" + fragment.faceTranslateAction);
            ProtocolAPI.getInstance().setShortPressAction(
                fragment.actionType, fragment.faceTranslateAction, new SetShortPressCallback(fragment));
        }
    }
}
