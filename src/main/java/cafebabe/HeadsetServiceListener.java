/*
 * Passes the headset profile proxy, once the system connects it, to
 * BluetoothDeviceManager.setConnectedDevice so already-connected devices are recorded;
 * disconnection is ignored.
 */
package cafebabe;

import android.bluetooth.BluetoothProfile;

final class HeadsetServiceListener implements BluetoothProfile.ServiceListener {
    @Override
    public final void onServiceDisconnected(int profile) {
    }

    HeadsetServiceListener() {
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        BluetoothDeviceManager.setConnectedDevice(proxy);
    }
}
