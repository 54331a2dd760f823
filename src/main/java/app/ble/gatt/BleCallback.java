package app.ble.gatt;

/**
 * The party a BLE configuration session reports GATT events to. BleService holds it, and
 * BleGattManager hands the events of the connection to it (the configuration worker).
 */
public interface BleCallback {
}
