/*
 * Receives Android GATT events and forwards them to the callback held by the BleConnector:
 * characteristic changes, connection state changes, successful MTU changes and successful service
 * discovery. Each forward happens under one private lock, so the callback never gets two events at
 * once from this object. Events that arrive while that callback is null are dropped after logging.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * GATT回调，转发给BleConnector的回调对象
 */
final class GattCallback3 extends BluetoothGattCallback {
    final BleConnector gattManager;
    private final Object lock = new Object();

    /**
     * 构造函数
     *
     * @param old gattPlatformManager 对象
     */
    GattCallback3(BleConnector old) {
        this.gattManager = old;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt,
                                              BluetoothGattCharacteristic characteristic) {
        Logger4.info(true, BleConnector.TAG, "onCharacteristicChanged");
        synchronized (this.lock) {
            if (this.gattManager.callback != null) {
                this.gattManager.callback.onCharacteristicChanged(characteristic);
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Logger4.info(true, BleConnector.TAG, new Object[]{"onConnectionStateChange status = ", Integer.valueOf(status),
                " newState = ",
                Integer.valueOf(newState)});
        synchronized (this.lock) {
            if (this.gattManager.callback != null) {
                this.gattManager.callback.onConnectionStateChanged(status, newState);
            }
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Logger4.info(true, BleConnector.TAG, new Object[]{"onMtuChanged, status : ", Integer.valueOf(status)});
        synchronized (this.lock) {
            // Status 0 is BluetoothGatt.GATT_SUCCESS. Failed MTU changes are only logged and never
            // reach the callback, and the callback gets no MTU value.
            if (status == 0 && this.gattManager.callback != null) {
                this.gattManager.callback.onMtuChanged();
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger4.info(true, BleConnector.TAG, "onServicesDiscovered");
        synchronized (this.lock) {
            // The service list from gatt.getServices() is passed on only after a successful
            // discovery with a non-null gatt.
            if (status == 0 && gatt != null && this.gattManager.callback != null) {
                this.gattManager.callback.onServicesDiscovered(gatt.getServices());
            }
        }
    }
}
