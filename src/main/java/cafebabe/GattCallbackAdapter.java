package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * LE Gatt adapter
 */
final class GattCallbackAdapter extends BluetoothGattCallback {
    /**
     * Mutex
     */
    private final Object lock = new Object();

    /**
     * Local reference
     */
    final BleGattManager2 owner;

    GattCallbackAdapter(BleGattManager2 owner) {
        this.owner = owner;
    }

    /**
     * Bluetooth connection status callback
     *
     * @param gatt     Bluetooth Gatt entity
     * @param status   Bluetooth error code
     * @param newState Bluetooth connection status
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // All callbacks share one lock, so listener calls never overlap. Every state change,
        // including a successful connect, is forwarded as onError with the new state, and status
        // is ignored.
        synchronized (this.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onError(newState);
            }
        }
    }

    /**
     * Callbacks for discovered Gatt services
     *
     * @param gatt   Bluetooth Gatt entity
     * @param status discovery status
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        synchronized (this.lock) {
            // Services are forwarded only when status is 0, gatt is present and a listener exists.
            // A failed discovery produces no callback.
            if (!(status != 0 || gatt == null || this.owner.listener == null)) {
                this.owner.listener.onServices(gatt.getServices());
            }
        }
    }

    /**
     * Data callback pushed by Bluetooth
     *
     * @param bluetoothGatt                Bluetooth device
     * @param bluetoothGattCharacteristic Bluetooth protocol stack characteristic value
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        synchronized (this.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onCharacteristic(bluetoothGattCharacteristic);
            }
        }
    }

    /**
     * MTU callbacks
     *
     * @param gatt       Bluetooth device
     * @param mtu        mtu
     * @param statusCode statusCode
     */
    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int statusCode) {
        synchronized (this.lock) {
            // Only a status-0 MTU change is reported, and it is reported as onConnected. A failed
            // negotiation produces no callback.
            if (statusCode == 0 && this.owner.listener != null) {
                this.owner.listener.onConnected();
            }
        }
    }
}
