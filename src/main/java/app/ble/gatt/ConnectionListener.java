package app.ble.gatt;

/**
 * The GATT operations the Bluetooth set-up asks of a connection manager (BleGattManager).
 */
public interface ConnectionListener {
    boolean connect(String address);

    void disconnect(String address);

    boolean discoverServices(String address);

    boolean writeCharacteristic(String address, CharacteristicWrapper characteristic);

    boolean setNotification(String address, CharacteristicWrapper characteristic);

    boolean readCharacteristic(String address, CharacteristicWrapper characteristic);
}
