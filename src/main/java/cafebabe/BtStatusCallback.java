/*
 * Forwards each accessory connection status number to AccessoryDeviceAdder.handleBluetoothStatus,
 * which maps it to a handler message.
 */
package cafebabe;

final class BtStatusCallback implements HaltListener {
    final AccessoryDeviceAdder adder;

    BtStatusCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
        this.adder = accessoryDeviceAdder;
    }

    @Override
    public final void onHalt(int status) {
        AccessoryDeviceAdder.handleBluetoothStatus(this.adder, status);
    }
}
