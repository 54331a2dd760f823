/*
 * Passes the A2DP profile proxy, once the system connects it, to
 * BluetoothDeviceManager.setConnectedDevice so already-connected devices are recorded;
 * disconnection is ignored.
 */
package cafebabe;

import android.bluetooth.BluetoothProfile;

final class A2dpServiceListener implements BluetoothProfile.ServiceListener {
    @Override
    public final void onServiceDisconnected(int profile) {
    }

    A2dpServiceListener() {
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        BluetoothDeviceManager.setConnectedDevice(proxy);
    }
}
