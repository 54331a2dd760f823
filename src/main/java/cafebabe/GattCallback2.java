package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import java.util.List;

/**
 * Callback of its callers: onConnectionStateChanged, onCharacteristicChanged, onServicesDiscovered, onMtuChanged.
 */
public interface GattCallback2 {
    void onConnectionStateChanged(int connectedState, int newConnectState);

    void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    void onServicesDiscovered(List<BluetoothGattService> gattServices);

    void onMtuChanged();

    void onConnectionLost();
}
