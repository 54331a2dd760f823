package com.huawei.perrier.goer;

import cafebabe.ResultListener2;

import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

/**
 * queryVersion Success Callback
 */
public final class VersionResultListener implements ResultListener2 {
    /**
     * the object of CompGoerApi
     */
    private final CompGoerApi api;

    /**
     * VersionResultListener constructor
     *
     * @param paramApi the object of CompGoerApi
     */
    public VersionResultListener(CompGoerApi paramApi) {
        this.api = paramApi;
    }

    /**
     * onError
     *
     * @param result result
     */
    @Override
    public void onFailed(int result) {
        // A failed query is reported as three nulls. api.versionCallback must be non-null when
        // either method runs.
        api.versionCallback.onResult(null, null, null);
    }

    /**
     * onSuccess
     *
     * @param object object of DeviceVersion
     */
    @Override
    public void onSuccess(final Object object) {
        DeviceVersion version = (DeviceVersion) object;
        ProtocolAPI.getInstance();
        // The version is passed to ProtocolAPI before the callback, so it is applied by the time
        // the caller sees the result.
        ProtocolAPI.updateDeviceInfo(version);
        String softVersion = version.getDevice_soft_version();
        String hardVersion = version.getDevice_version();
        String serialNumber = version.getDevice_sn();
        api.versionCallback.onResult(softVersion, hardVersion, serialNumber);
    }
}
