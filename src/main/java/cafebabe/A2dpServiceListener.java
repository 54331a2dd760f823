package cafebabe;

import android.bluetooth.BluetoothProfile;

/**
 * Seeds the connection state from the A2DP proxy once it binds.
 */
final class A2dpServiceListener implements BluetoothProfile.ServiceListener {
    @Override
    public final void onServiceDisconnected(int i) {
    }

    A2dpServiceListener() {
    }

    @Override
    public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        BluetoothDeviceManager.setConnectedDevice(bluetoothProfile);
    }
}
