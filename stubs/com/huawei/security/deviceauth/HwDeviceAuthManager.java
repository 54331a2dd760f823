/*
 * Stand-in for the device authentication system service, which keeps the device's trust keys in
 * secure storage and binds and authenticates peers. This machine has no such service: the
 * connection is made at once, no identity is registered and no peer is trusted, and every
 * operation fails with SERVICE_UNAVAILABLE.
 */
package com.huawei.security.deviceauth;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class HwDeviceAuthManager {
    /** Result of every operation of this stand-in. */
    public static final int SERVICE_UNAVAILABLE = 0xF0000001;

    private HwDeviceAuthManager() {
    }

    public static HwDeviceAuthManager getInstance(Context context, HwDevAuthConnectionCallback callback) {
        HwDeviceAuthManager manager = new HwDeviceAuthManager();
        if (callback != null) {
            callback.onServiceConnected();
        }
        return manager;
    }

    public boolean isRegistered(UserInfo userInfo) {
        return false;
    }

    public boolean isTrustPeer(UserInfo userInfo, byte[] peerAuthId, boolean isFuzzy) {
        return false;
    }

    public List<String> listTrustPeers(byte[] selfId, String serviceType, int peerType, byte[] userId, boolean isFuzzy) {
        return null;
    }

    public int registerNewUser(UserInfo userInfo, int syncType, String account, Bundle extra) {
        return SERVICE_UNAVAILABLE;
    }

    public int unregisterLocalUser(UserInfo userInfo) {
        return SERVICE_UNAVAILABLE;
    }

    public int deleteLocalAuthInfo(UserInfo userInfo) {
        return SERVICE_UNAVAILABLE;
    }

    public byte[] enableAuthInfoExport(UserInfo userInfo) {
        return null;
    }

    public int importAuthInfo(String serviceType, byte[] authId, int authInfoType, byte[] authInfo) {
        return SERVICE_UNAVAILABLE;
    }

    public ExportResult exportAuthInfo(UserInfo userInfo, byte[] authId, int authInfoType) {
        return new ExportResult(SERVICE_UNAVAILABLE, null);
    }

    public int importHomeId(String serviceType, byte[] homeId, Bundle extra) {
        return SERVICE_UNAVAILABLE;
    }

    public ExportResult exportHomeId(UserInfo userInfo, Bundle extra) {
        return new ExportResult(SERVICE_UNAVAILABLE, null);
    }

    public int bindPeer(OperationParameter parameter, String pin, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public int authenticatePeer(OperationParameter parameter, String pin, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public int getSessionKeyWithPin(OperationParameter parameter, String pin, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public int cloneHomeId(OperationParameter parameter, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public int processReceivedData(OperationParameter parameter, byte[] data) {
        return SERVICE_UNAVAILABLE;
    }

    public int cancelRequest(String requestId) {
        return SERVICE_UNAVAILABLE;
    }
}
