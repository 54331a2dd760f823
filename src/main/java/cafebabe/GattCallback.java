/*
 * Receives what BleConnectManager forwards from system GATT events, connection state, discovered
 * services, characteristic changes, MTU success, plus its own connect failures.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface GattCallback {
    void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    void onConnectFailed();

    void onConnectionStateChange(int i, int i2);

    void onMtuChanged();

    void onServicesDiscovered(List<BluetoothGattService> list);
}
