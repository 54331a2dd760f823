/*
 * Receives the result of registering virtual sub devices for its parent
 * VoiceMultiControlResultCallback. onResult takes no action for any result code, action or object.
 */
package com.huawei.app.devicecontrol.activity.devices;

import androidx.annotation.Nullable;

import cafebabe.BaseCallback;

/**
 * 异步回调结果
 *
 */
final class VoiceMultiControlOpenCallback implements BaseCallback {
    /**
     * VoiceMultiControlResultCallback
     */
    private final VoiceMultiControlResultCallback parent;

    VoiceMultiControlOpenCallback(VoiceMultiControlResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(int resultCode, String action, @Nullable Object obj) {
    }
};
