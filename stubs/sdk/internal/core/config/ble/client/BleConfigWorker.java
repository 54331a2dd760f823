/*
 * Stand-in for the smart-cloud SDK Bluetooth set-up worker: the device being set up, its link,
 * the data still to send and the set-up callback.
 */
package sdk.internal.core.config.ble.client;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.jd.smartcloudmobilesdk.confignet.ble.base.BleConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import sdk.internal.core.config.ble.gatt.BleConnection;
import sdk.internal.core.config.ble.gatt.GattBleConnection;

public class BleConfigWorker {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Queue<byte[]> dataQueue = new ConcurrentLinkedQueue<>();
    public BleConnection connection = new GattBleConnection();
    public BluetoothGatt gatt;
    public BleConfigCallback configCallback;
    public BleDevice targetDevice;
    private volatile boolean scanning;

    public int getQueueSize() {
        return dataQueue.size();
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    public void disconnect(BluetoothGatt deviceGatt) {
        if (deviceGatt != null) {
            deviceGatt.disconnect();
            deviceGatt.close();
        }
        if (deviceGatt == gatt) {
            gatt = null;
        }
    }
}
