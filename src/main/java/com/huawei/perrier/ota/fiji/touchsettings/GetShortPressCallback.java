/*
 * Applies a short-press read result to the fragment's four radio buttons, or logs the error code
 * when the read fails.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import cafebabe.IntPair2;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

final class GetShortPressCallback implements ResultListener2 {
    final TouchSettingsShortPressFragment fragment;

    @Override
    public final void onSuccess(Object request) {
        if (request == null) {
            return;
        }
        IntPair2 key = (IntPair2) request;
        Logger5.info("TouchSettingsFragmentShortPress", "getShortPressAction " + key.first);
        int action = key.first;
        // Negative values fall back to noAction (0xff), so -1 checks the no-action button. Other
        // unknown values match no branch in selectAction and change nothing.
        if (action < 0) {
            action = fragment.noAction;
        }
        fragment.selectAction(action);
    }

    GetShortPressCallback(final TouchSettingsShortPressFragment request) {
        fragment = request;
    }

    @Override
    public final void onFailed(final int request) {
        Logger5.error("TouchSettingsFragmentShortPress", "getShortPressAction onFailed errorCode:" + request);
    }
}
