/*
 * Handles a tap on the left side's volume option. It checks the option right away and then sends
 * volumeAction (0) to the device. A failed write is handled by SetSlideActionCallback.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class LeftVolumeClickListener implements View.OnClickListener {
    private static final String TAG = "TouchSettingsFragmentSlide";
    final TouchSettingsSlideFragment fragment;

    LeftVolumeClickListener(TouchSettingsSlideFragment touchSettingsSlideFragment) {
        this.fragment = touchSettingsSlideFragment;
    }

    @Override
    public final void onClick(View view) {
        // An already checked option is ignored, so no repeated write is sent.
        if (!this.fragment.leftVolumeOption.getChecked()) {
            this.fragment.selectOption(this.fragment.leftSide, this.fragment.volumeAction);
            Logger5.info(TAG, "setSlideAction type:" + this.fragment.leftSide + ",value:" + this.fragment.volumeAction);
            ProtocolAPI.getInstance().setSlideAction(this.fragment.leftSide, this.fragment.volumeAction, new SetSlideActionCallback(this.fragment));
        }
    }
}
