/*
 * Stand-in for the smart-cloud SDK Bluetooth set-up link to a device.
 */
package sdk.internal.core.config.ble.gatt;

public class BleConnection {
}
