package cafebabe;

import android.bluetooth.BluetoothProfile;

/**
 * Seeds the connection state from the headset proxy once it binds.
 */
final class HeadsetServiceListener implements BluetoothProfile.ServiceListener {
    @Override
    public final void onServiceDisconnected(int i) {
    }

    HeadsetServiceListener() {
    }

    @Override
    public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        BluetoothDeviceManager.setConnectedDevice(bluetoothProfile);
    }
}
