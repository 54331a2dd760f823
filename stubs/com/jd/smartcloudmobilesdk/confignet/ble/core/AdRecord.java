/*
 * Stand-in for the smart-cloud SDK advertising record: one structure of a Bluetooth LE
 * advertisement. Its users read the type as b and the payload as c or data.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.core;

public class AdRecord {
    public final int a;
    public final int b;
    public final byte[] c;
    public final byte[] data;

    public AdRecord(int length, int type, byte[] payload) {
        a = length;
        b = type;
        c = payload;
        data = payload;
    }
}
