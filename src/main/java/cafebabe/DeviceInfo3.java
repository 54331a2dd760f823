/*
 * Mutable holder pairing a device id string with an IP address string; both start null.
 */
package cafebabe;

public final class DeviceInfo3 {
    public String devId;
    public String ip;
}
