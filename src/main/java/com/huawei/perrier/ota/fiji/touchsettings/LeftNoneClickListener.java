/*
 * Handles a tap on the left side's None option. It checks the option right away and then sends
 * noneAction (255) to the device. A failed write is handled by SetSlideActionCallback.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class LeftNoneClickListener implements View.OnClickListener {
    private static final String TAG = "TouchSettingsFragmentSlide";
    final TouchSettingsSlideFragment fragment;

    LeftNoneClickListener(TouchSettingsSlideFragment touchSettingsSlideFragment) {
        this.fragment = touchSettingsSlideFragment;
    }

    @Override
    public final void onClick(View view) {
        // An already checked option is ignored, so no repeated write is sent.
        if (!this.fragment.leftNoneOption.getChecked()) {
            this.fragment.selectOption(this.fragment.leftSide, this.fragment.noneAction);
            Logger5.info(TAG, "setSlideAction type:" + this.fragment.leftSide + ",value:" + this.fragment.noneAction);
            ProtocolAPI.getInstance().setSlideAction(this.fragment.leftSide, this.fragment.noneAction, new SetSlideActionCallback(this.fragment));
        }
    }
}
