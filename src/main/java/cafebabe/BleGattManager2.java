/*
 * Holds one BluetoothGatt connection for a device chosen by MAC address, together with a
 * GattCallbackAdapter built around this manager. That adapter passes stack events on to the
 * GattEventListener2: a connection state change goes to onError, a successful MTU change to
 * onConnected, and discovered services and pushed characteristics to their own listener methods.
 * The first connect creates the gatt, then discoverServices, requestMtu and
 * setCharacteristicNotification work on that same held gatt, and destroy closes it and clears it.
 * All public methods are synchronized on the manager and share the gatt field. When a precondition
 * fails (empty address, no adapter, no gatt), the listener is told onDisconnected if one is set.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Management connection
 *
 */
public final class BleGattManager2 {
    private static final String TAG = "c";

    /**
     * Context
     */
    private Context context;

    /**
     * gatt callback
     */
    private final BluetoothGattCallback gattCallback = new GattCallbackAdapter(this);

    /**
     * Bluetooth GATT connection
     */
    private BluetoothGatt gatt;

    /**
     * Callback Interface
     */
    GattEventListener2 listener;

    /**
     * Initialize the manager
     *
     * @param context Android context information
     * @param gattEventListener callback
     */
    public BleGattManager2(@NonNull Context context, GattEventListener2 gattEventListener) {
        // With a null listener the constructor returns early, so neither context nor listener is
        // stored and failure paths have no one to report to.
        if (gattEventListener == null) {
            AppLog2.warn(TAG, "mContext is null or callback is null");
            return;
        }
        this.context = context;
        this.listener = gattEventListener;
    }

    /**
     * Refresh the Bluetooth cache through the hidden refresh method
     */
    private synchronized void refreshDeviceCache() {
        Object invoke;
        try {
            // getMethod finds only public methods, and the lookup runs before the null check, so a
            // lookup failure is logged even when no connection exists.
            Method method = BluetoothGatt.class.getMethod("refresh");
            if (this.gatt == null) {
                return;
            }
            invoke = method.invoke(this.gatt);
        } catch (NoSuchMethodException |  SecurityException | IllegalAccessException | IllegalArgumentException |  InvocationTargetException e) {
            AppLog2.error(TAG, "refreshDeviceCache error ");
            return;
        }
        // Only a Boolean result is logged; any failure of the reflective call is logged and
        // otherwise ignored.
        if (invoke instanceof Boolean) {
            boolean booleanValue = ((Boolean) invoke).booleanValue();
            AppLog2.debug(TAG, "refreshDeviceCache " + booleanValue);
        }
    }

    /**
     * Attempt to reconnect the device
     */
    public final synchronized void reconnect() {
        // reconnect never creates a connection; connect(mac) must have built the gatt first.
        if (this.gatt == null) {
            AppLog2.error(TAG, "reconnect -> onInitBle false (mBluetoothGatt == null)");
            if (this.listener != null) {
                this.listener.onDisconnected();
                return;
            }
            return;
        }
        this.gatt.connect();
    }

    /**
     * Open the communication connection
     *
     * @param str device MAC address
     */
    public final synchronized void connect(String str) {
        if (TextUtils.isEmpty(str)) {
            AppLog2.error(TAG, "connect mac is null");
            if (this.listener != null) {
                this.listener.onDisconnected();
                return;
            }
            return;
        }
        AppLog2.info(TAG, "connect");
        BluetoothAdapter bluetoothAdapter = AccountConfig.getInstance().bluetoothAdapter;
        if (bluetoothAdapter == null) {
            AppLog2.error(TAG, "connect bluetoothAdapter is null");
            if (this.listener != null) {
                this.listener.onDisconnected();
                return;
            }
            return;
        }
        // getRemoteDevice is given the raw string; a malformed address is not caught here.
        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(str);
        if (remoteDevice == null) {
            if (this.listener != null) {
                AppLog2.error(TAG, "connect -> onInitBle false (device == null)");
                this.listener.onDisconnected();
                return;
            }
            return;
        }
        // Only the first call creates the gatt, with autoConnect false and the shared callback.
        // Later calls reconnect the existing gatt, so a different address has no effect until
        // destroy clears it.
        if (this.gatt == null) {
            this.gatt = remoteDevice.connectGatt(this.context, false, this.gattCallback);
            // A null result from connectGatt is only logged; the listener is not told.
            if (this.gatt == null) {
                AppLog2.warn(TAG, "get ble gatt is null");
                return;
            }
            return;
        }
        this.gatt.connect();
    }

    /**
     * Manually disconnect ble devices
     */

    public final synchronized void disconnect() {
        AppLog2.info(TAG, "disconnect");
        // disconnect keeps the gatt object so reconnect or connect can reuse it; only destroy
        // closes it.
        if (this.gatt == null) {
            AppLog2.error(TAG, "disconnect mBluetoothGatt is null");
        } else {
            this.gatt.disconnect();
        }
    }

    /**
     * Start service discovery
     */
    public final synchronized void discoverServices() {
        AppLog2.info(TAG, "discoverService");
        if (this.gatt == null) {
            AppLog2.error(TAG, "discoverService -> onInitBle false (mBluetoothGatt == null)");
            if (this.listener != null) {
                this.listener.onDisconnected();
            }
            return;
        }
        // Results arrive in the callback adapter, which forwards the services only when the status
        // is 0.
        this.gatt.discoverServices();
    }

    /**
     * Set the negotiation MTU
     */

    @TargetApi(21)
    public final synchronized void requestMtu() {
        AppLog2.info(TAG, "setMtu");
        if (this.gatt == null) {
            AppLog2.error(TAG, "setMtu -> onInitBle false (mBluetoothGatt == null)");
            if (this.listener != null) {
                this.listener.onDisconnected();
                return;
            }
            return;
        }
        // Requests an MTU of 180. A successful onMtuChanged is what raises listener.onConnected,
        // so this call is the last step of connecting.
        this.gatt.requestMtu(180);
    }


    /**
     * Enable notifications for a characteristic
     *
     * @param value characteristic
     */

    public final synchronized void setCharacteristicNotification(BluetoothGattCharacteristic value) {
        AppLog2.debug(TAG, "setCharacteristicNotification");
        if (this.gatt == null) {
            AppLog2.error(TAG, "setCharacteristicNotification mBluetoothGatt is null");
        } else {
            // Notifications are always enabled, never disabled, and pushed values reach the
            // listener through onCharacteristicChanged.
            this.gatt.setCharacteristicNotification(value, true);
        }
    }

    /**
     * Disconnect communication and release resources
     */

    public final synchronized void destroy() {
        AppLog2.info(TAG, "destroy");
        // The refresh must run before close and clearing, because refreshDeviceCache returns early
        // once gatt is null.
        refreshDeviceCache();
        if (this.gatt != null) {
            this.gatt.close();
            // Clearing the field makes the next connect build a new gatt instead of reusing the
            // closed one.
            this.gatt = null;
        }
    }

    /**
     * Get Bluetooth Gatt Entities
     *
     * @return Bluetooth Gatt entity
     */
    public final synchronized BluetoothGatt getGatt() {
        // Returns null before the first successful connect and after destroy.
        return this.gatt;
    }
}
