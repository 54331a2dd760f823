package app.ble.gatt;

/**
 * The scanning side of a Bluetooth manager: stopping a running LE scan.
 */
public interface BleStateListener {
    void stopScan();
}
