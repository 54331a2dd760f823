/*
 * Applies a double-click read result to the fragment's radio buttons by making one updateState
 * call per side. When the read fails, it only logs the error code.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import cafebabe.IntPair;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

final class DoubleClickGetCallback implements ResultListener2 {
    final TouchSettingsDoubleClickFragment fragment;

    @Override
    public final void onSuccess(Object request) {
        if (request == null) {
            return;
        }
        IntPair key = (IntPair) request;
        Logger5.info("TouchSettingsFragmentDoubleClick", "getDoubleClickAction " + key.first + ";" + key.second);
        int left = key.second;
        int right = key.first;
        // Negative values fall back to noAction (0xff).
        if (left < 0) {
            left = fragment.noAction;
        }
        if (right < 0) {
            right = fragment.noAction;
        }
        // The pair's first value goes to the left side and its second to the right. For example, a
        // pair of (1, -1) checks left play/pause and, after the fallback, right no-action.
        fragment.updateState(fragment.leftSide, right);
        fragment.updateState(fragment.rightSide, left);
    }

    DoubleClickGetCallback(final TouchSettingsDoubleClickFragment request) {
        fragment = request;
    }

    @Override
    public final void onFailed(final int request) {
        Logger5.error("TouchSettingsFragmentDoubleClick", "getDoubleClickAction onFailed errorCode:" + request);
    }
}
