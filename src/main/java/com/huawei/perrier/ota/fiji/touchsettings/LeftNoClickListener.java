/*
 * Handles a click on the left no-action option by marking it checked through updateState and
 * sending noAction for leftSide as the double-click setting.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class LeftNoClickListener implements View.OnClickListener {
    final TouchSettingsDoubleClickFragment fragment;

    LeftNoClickListener(final TouchSettingsDoubleClickFragment request) {
        fragment = request;
    }

    @Override
    public final void onClick(View request) {
        // Nothing is sent when the button is already checked. If the send fails,
        // DoubleClickSetCallback's readback undoes the UI change that was made first.
        if (!fragment.leftNoButton.getChecked()) {
            fragment.updateState(fragment.leftSide, fragment.noAction);
            Logger5.info("TouchSettingsFragmentDoubleClick",
                "setDoubleClickAction type:" + fragment.leftSide + "," + "value:" + fragment.noAction);
            ProtocolAPI.getInstance().setDoubleClickAction(fragment.leftSide, fragment.noAction,
                new DoubleClickSetCallback(fragment));
        }
    }
}
