/*
 * Stand-in for the soft-bus connection service, which publishes services over a device radio and
 * carries bytes to peers. This machine has no soft bus: publishing and sending fail with
 * NOT_SUPPORTED and no peer ever appears.
 */
package com.huawei.softnet;

import android.content.Context;

import com.huawei.softnet.connect.ConnectionCallback;
import com.huawei.softnet.connect.PublishOption;

public final class HwConnection {
    /** Result of publishing and sending on this machine. */
    public static final int NOT_SUPPORTED = -1;

    private static final HwConnection INSTANCE = new HwConnection();

    private HwConnection() {
    }

    public static HwConnection getInstance(Context context) {
        return INSTANCE;
    }

    public int publishService(String moduleName, PublishOption option, ConnectionCallback callback) {
        return NOT_SUPPORTED;
    }

    public int sendByte(String moduleName, String peerId, String remoteModuleName, byte[] data, int length,
        String sessionName) {
        return NOT_SUPPORTED;
    }

    public void disconnectAll() {
    }
}
