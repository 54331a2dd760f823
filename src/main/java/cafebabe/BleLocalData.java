package cafebabe;

/**
 * One BLE device record kept in the local database (device id is the mac, and its product id).
 */
public final class BleLocalData {
    public final String deviceId;
    public final String productId;

    public BleLocalData(String deviceId, String productId) {
        this.deviceId = deviceId;
        this.productId = productId;
    }
}
