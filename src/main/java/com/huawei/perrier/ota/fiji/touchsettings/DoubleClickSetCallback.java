/*
 * Receives the outcome of a double-click set command. Success is only logged, while failure logs
 * the error code and then starts a new read of both sides.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import cafebabe.Logger5;
import cafebabe.ResultListener2;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

/**
 * When setting fails, reads the current action back from the device.
 */
final class DoubleClickSetCallback implements ResultListener2 {
    final TouchSettingsDoubleClickFragment fragment;

    DoubleClickSetCallback(final TouchSettingsDoubleClickFragment request) {
        fragment = request;
    }

    @Override
    public final void onSuccess(final Object request) {
        Logger5.info("TouchSettingsFragmentDoubleClick", "setDoubleClickAction onSuccess");
    }

    @Override
    public final void onFailed(final int request) {
        Logger5.error("TouchSettingsFragmentDoubleClick", "setDoubleClickAction onFailed errorCode:" + request);
        Logger5.info("TouchSettingsFragmentDoubleClick", "getDoubleClickAction");
        // The readback gets the same fragment, so DoubleClickGetCallback overwrites the choice
        // that the click listener had already shown before sending.
        ProtocolAPI.getInstance().getDoubleClickAction(new DoubleClickGetCallback(fragment));
    }
}
