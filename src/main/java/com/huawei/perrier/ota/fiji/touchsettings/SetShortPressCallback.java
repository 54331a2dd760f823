/*
 * Receives the outcome of a short-press set command. Success is only logged, while failure logs
 * the error code and then starts a new read.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import cafebabe.Logger5;
import cafebabe.ResultListener2;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

/**
 * When setting fails, reads the current action back from the device.
 */
final class SetShortPressCallback implements ResultListener2 {
    final TouchSettingsShortPressFragment fragment;

    SetShortPressCallback(final TouchSettingsShortPressFragment request) {
        fragment = request;
    }

    @Override
    public final void onSuccess(final Object request) {
        Logger5.info("TouchSettingsFragmentShortPress", "setShortPressAction onSuccess");
    }

    @Override
    public final void onFailed(final int request) {
        Logger5.error("TouchSettingsFragmentShortPress", "setShortPressAction onFailed errorCode:" + request);
        Logger5.info("TouchSettingsFragmentShortPress", "getShortPressAction");
        // GetShortPressCallback gets the same fragment, so the reported action replaces the choice
        // that the click listener had shown before sending.
        ProtocolAPI.getInstance().getShortPressAction(new GetShortPressCallback(fragment));
    }
}
