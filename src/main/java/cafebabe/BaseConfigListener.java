package cafebabe;

/**
 * Base of the BLE network-config listeners that BleConnectHandler and BleConfigConnector take
 * (DeviceConfigListener is the one they report to).
 */
public interface BaseConfigListener {
    /**
     * The device started configuring (status 103); listeners that do not track it ignore it.
     */
    default void onConfigStart() {
    }
}
