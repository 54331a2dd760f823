/*
 * Handles the device's reply to a slide-action write. On success it only logs, because the click
 * listener has already checked the new option. On failure it starts a fresh read, and
 * GetSlideActionCallback then resets both sides' options. This undoes the selection that was
 * applied before the write.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import cafebabe.Logger5;
import cafebabe.ResultListener2;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class SetSlideActionCallback implements ResultListener2 {
    private static final String TAG = "TouchSettingsFragmentSlide";
    final TouchSettingsSlideFragment fragment;

    SetSlideActionCallback(TouchSettingsSlideFragment touchSettingsSlideFragment) {
        this.fragment = touchSettingsSlideFragment;
    }

    @Override
    public final void onFailed(int errorCode) {
        Logger5.error(TAG, "setSlideAction onFailed errorCode:" + errorCode);
        // Re-read the current actions from the device so the UI matches it again
        Logger5.info(TAG, "getSlideAction");
        ProtocolAPI.getInstance().getSlideAction(new GetSlideActionCallback(this.fragment));
    }

    @Override
    public final void onSuccess(Object value) {
        Logger5.info(TAG, "setSlideAction onSuccess");
    }
}
