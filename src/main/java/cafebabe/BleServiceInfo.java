/*
 * Groups a service type, its string data, a message flag byte and an encryption type byte, all set
 * together through the constructor.
 */
package cafebabe;

public final class BleServiceInfo {
    public byte encryptType;
    public String mData;
    public String mServiceType;
    public byte messageFlag;

    public BleServiceInfo(String serviceType, String data, byte messageFlag, byte encryptType) {
        this.mServiceType = serviceType;
        this.mData = data;
        this.messageFlag = messageFlag;
        this.encryptType = encryptType;
    }
}
