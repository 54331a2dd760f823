/*
 * Keeps the connected device's attributes in static fields shared by the whole process, all
 * starting empty or zero. Setting the software version also stores it through ConnectHelper under
 * a key hashed from the connected address with colons stripped, so the stored value is tied to
 * that device.
 */
package cafebabe;

import com.huawei.perrier.ota.spp.client.function.SPPClientManager;

public final class DeviceInfo9 {
    public static String deviceId = "";
    public static String deviceMac = "";
    public static String deviceModel = "";
    public static String deviceName = "";
    public static int deviceType = 0;
    public static String hardwareVersion = "";
    public static String swVersion = "";
    public static String otaPackageName = "";
    public static String productId = "";

    public static String getSwVersion() {
        Logger5.error("DeviceInfo", "getSwVersion is " + swVersion);
        return swVersion;
    }

    public static void setSwVersion(String str) {
        swVersion = str;
        String connectedAddress = SPPClientManager.getInstance().getConnectedAddress();
        ConnectHelper.putString(HashUtil.digest(connectedAddress.replace(":", ""), ""), str);
    }
}
