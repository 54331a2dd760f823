/*
 * Stand-in for the smart-cloud SDK Bluetooth set-up link over GATT; state 0 is disconnected.
 */
package sdk.internal.core.config.ble.gatt;

public class GattBleConnection extends BleConnection {
    public volatile int state;
}
