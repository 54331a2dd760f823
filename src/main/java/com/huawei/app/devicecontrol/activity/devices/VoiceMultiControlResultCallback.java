/*
 * Continues a voice multi control request for one device. On a successful result for the
 * need_open_voice_multi_control action that carries a VirtualSubDeviceInfo, it registers those
 * virtual sub devices under the stored device id.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BaseCallback;
import cafebabe.DeviceFacade;

import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;

/**
 * 异步回调结果
 *
 */
final class VoiceMultiControlResultCallback implements BaseCallback {
    /**
     * DeviceH5CommonActivity
     */
    private final DeviceH5CommonActivity activity;
    /**
     * devId
     */
    private final String deviceId;

    VoiceMultiControlResultCallback(DeviceH5CommonActivity activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public final void onResult(int resultCode, String action, @Nullable Object obj) {
        // A nonzero code, a different action or another object type (null included) ends the call
        // with no further step.
        if (resultCode != 0 || !(obj instanceof VirtualSubDeviceInfo) || !TextUtils.equals(action,
            "need_open_voice_multi_control")) {
            return;
        }
        // Opening registers the virtual sub devices; the outcome is sent to a
        // VoiceMultiControlOpenCallback bound to this callback.
        DeviceFacade.registerVirtualSubDevice(this.deviceId, (VirtualSubDeviceInfo) obj,
            new VoiceMultiControlOpenCallback(this));
    }
};
