package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * A discovered GATT service; its characteristics come back wrapped.
 */
public class ServiceWrapper {
    public final BluetoothGattService service;

    public ServiceWrapper(BluetoothGattService service) {
        this.service = service;
    }

    /**
     * The characteristic with this UUID, or null when the service has none.
     */
    public CharacteristicWrapper getCharacteristic(UUID uuid) {
        if (service == null || uuid == null) {
            return null;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
        return characteristic == null ? null : new CharacteristicWrapper(characteristic);
    }
}
