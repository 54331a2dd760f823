/*
 * Receives the device's reply to a slide-action query and shows it in the slide fragment's radio
 * options. One reply updates both sides. A failed query is only logged, so the current selection
 * stays as it is.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import cafebabe.IntPair2;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

final class GetSlideActionCallback implements ResultListener2 {
    private static final String TAG = "TouchSettingsFragmentSlide";
    final TouchSettingsSlideFragment fragment;

    GetSlideActionCallback(TouchSettingsSlideFragment touchSettingsSlideFragment) {
        this.fragment = touchSettingsSlideFragment;
    }

    @Override
    public final void onFailed(int errorCode) {
        Logger5.error(TAG, "getSlideAction onFailed errorCode:" + errorCode);
    }

    @Override
    public final void onSuccess(Object object) {
        if (object != null) {
            // The cast expects a successful result to be an IntPair2, with the left action in
            // first and the right action in second.
            IntPair2 intPair2 = (IntPair2) object;
            Logger5.info(TAG, "getSlideAction " + intPair2.first + ";" + intPair2.second);
            // Negative values mean no action is assigned
            int right = intPair2.second < 0 ? this.fragment.noneAction : intPair2.second;
            int leftAction = intPair2.first < 0 ? this.fragment.noneAction : intPair2.first;
            // For example, a reply of (-1, 0) selects None on the left (noneAction 255) and Volume
            // on the right (volumeAction 0).
            this.fragment.selectOption(this.fragment.leftSide, leftAction);
            this.fragment.selectOption(this.fragment.rightSide, right);
        }
    }
}
