/*
 * Stand-in for the device authentication service result of an export: a code (0 is success) and
 * the exported blob.
 */
package com.huawei.security.deviceauth;

public class ExportResult {
    private final int result;
    private final byte[] authInfoBlob;

    public ExportResult(int result, byte[] authInfoBlob) {
        this.result = result;
        this.authInfoBlob = authInfoBlob;
    }

    public int getResult() {
        return result;
    }

    public byte[] getAuthInfoBlob() {
        return authInfoBlob;
    }
}
