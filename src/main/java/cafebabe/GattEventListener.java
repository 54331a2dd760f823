/*
 * Listener for Android GATT client events: connect, disconnect, discovered service list, changed
 * characteristic, and an integer status.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface GattEventListener {
    void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    void onConnected();

    void onDisconnected();

    void onServicesDiscovered(List<BluetoothGattService> list);

    void onStatusChanged(int i);
}
