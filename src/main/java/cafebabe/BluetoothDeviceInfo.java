package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.os.Build;

/**
 * A Bluetooth device found by a scan: the device, its address, name and type, and the flags
 * the scanner stores with it (the RSSI of the scan result).
 */
public final class BluetoothDeviceInfo {
    public BluetoothDevice device;
    public String address;
    public String mDeviceName;
    public int mDeviceType;
    public short deviceFlags;

    public BluetoothDeviceInfo(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
        if (bluetoothDevice != null) {
            this.address = bluetoothDevice.getAddress();
            this.mDeviceName = bluetoothDevice.getName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                this.mDeviceType = bluetoothDevice.getType();
            }
        }
    }
}
