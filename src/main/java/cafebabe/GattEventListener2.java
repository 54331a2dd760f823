package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * Callbacks for the GATT connection lifecycle, discovered services, characteristic updates and
 * error codes.
 */
public interface GattEventListener2 {
    void onCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    void onConnected();

    void onDisconnected();

    void onError(int code);

    void onServices(List<BluetoothGattService> list);
}
