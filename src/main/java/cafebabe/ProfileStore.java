/*
 * Declares a device link contract: connect by address (plain or ACL), write bytes, report state,
 * disconnect and release.
 */
package cafebabe;

public abstract class ProfileStore {
    public abstract void disconnectDevice();

    public abstract void write(byte[] data);

    public abstract boolean connectDevice(String address);

    public abstract int getConnectState();

    public abstract void release();

    public abstract boolean connectDeviceAcl(String address);
}
