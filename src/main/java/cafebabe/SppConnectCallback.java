package cafebabe;

/**
 * Hands eyewear connection status to handleBluetoothStatus, the same mapping as the accessory
 * path.
 */
final class SppConnectCallback implements StatusListener {
    final AccessoryDeviceAdder adder;

    SppConnectCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
        this.adder = accessoryDeviceAdder;
    }

    @Override
    public final void onStatus(int state) {
        AccessoryDeviceAdder.handleBluetoothStatus(this.adder, state);
    }
}
