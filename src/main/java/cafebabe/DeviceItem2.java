/*
 * Plain holder for one device's name, status and identifiers; the four-argument constructor fills
 * every field except mProductId, which stays null.
 */
package cafebabe;

public class DeviceItem2 {

    public String mName;

    public String mStatus;

    public String mProductId;

    public String mDeviceId;

    private String mDeviceType;

    public DeviceItem2() {
    }

    public DeviceItem2(String name, String status, String DeviceId, String deviceType) {
        mName = name;
        mStatus = status;
        mDeviceId = DeviceId;
        mDeviceType = deviceType;
    }
}
