package app.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * A GATT characteristic as the Bluetooth set-up passes it around (BleRequest carries it and
 * BleGattManager writes, reads or subscribes to {@link #characteristic}).
 */
public class CharacteristicWrapper {
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicWrapper(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    /**
     * Sets the bytes the next write sends; false without a characteristic.
     */
    public boolean setValue(byte[] value) {
        return characteristic != null && characteristic.setValue(value);
    }

    public byte[] getValue() {
        return characteristic == null ? null : characteristic.getValue();
    }
}
