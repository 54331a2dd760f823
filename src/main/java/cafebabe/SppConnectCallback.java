/*
 * Eyewear connection listener. It forwards each status number to handleBluetoothStatus, and
 * forwards the firmwareVersion, hardwareVersion and deviceSn extras from a register-info Intent to
 * handleQueryResult.
 */
package cafebabe;

import android.content.Intent;

final class SppConnectCallback implements StatusListener {
    final AccessoryDeviceAdder adder;

    SppConnectCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
        this.adder = accessoryDeviceAdder;
    }

    @Override
    public final void onStatus(int state) {
        AccessoryDeviceAdder.handleBluetoothStatus(this.adder, state);
    }

    @Override
    public final void onRegisterInfo(Intent intent) {
        // A null Intent is ignored. Missing extras arrive as null, and handleQueryResult stores
        // them as "".
        if (intent == null) {
            return;
        }
        AccessoryDeviceAdder.handleQueryResult(this.adder, intent.getStringExtra("firmwareVersion"),
                intent.getStringExtra("hardwareVersion"), intent.getStringExtra("deviceSn"));
    }
}
