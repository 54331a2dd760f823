/*
 * Adapts Android's legacy BLE scan callback to a DeviceListener2. Each scan result is logged,
 * wrapped in a BluetoothDeviceInfo carrying its signal strength, and passed to the listener's
 * onConnected when a listener is set.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public final class BleScanCallback2 implements BluetoothAdapter.LeScanCallback {
    private DeviceListener2 listener;

    public BleScanCallback2(DeviceListener2 deviceListener2) {
        this.listener = deviceListener2;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        FileLogger.writeLog(4, "BleScanCallback", FileLogger.joinArgs(new Object[]{"onLeScan called"}));
        BluetoothDeviceInfo bluetoothDeviceInfo = new BluetoothDeviceInfo(device);
        // The RSSI is cast to short and stored in deviceFlags; the scan record bytes are not read.
        bluetoothDeviceInfo.deviceFlags = (short) rssi;
        DeviceListener2 deviceListener2 = this.listener;
        if (deviceListener2 != null) {
            deviceListener2.onConnected(bluetoothDeviceInfo);
        }
    }
}
