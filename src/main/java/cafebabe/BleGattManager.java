/*
 * Drives one Bluetooth LE GATT link to a device given by MAC address and forwards the stack's
 * callbacks to a GattEventListener. connect opens the link with connectGatt the first time and
 * reuses the same BluetoothGatt afterwards. discoverServices, setMtu,
 * setCharacteristicNotification and disconnect act on that handle. destroy clears its cache and
 * closes it, so the next connect builds a new one. Public methods synchronize on the instance
 * around mBluetoothGatt, while callbacks use a separate lock.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * GATT 工具类
 */
public class BleGattManager {
    private static final String TAG = BleGattManager.class.getSimpleName();

    private Context mContext;

    private GattEventListener listener;

    private BluetoothGatt mBluetoothGatt;

    /**
     * Callbacks lock mLock rather than the manager, so a callback does not wait for a synchronized
     * method such as connect that holds the instance lock.
     */
    private final BluetoothGattCallback gattCallback =
            new BluetoothGattCallback() {
                private final Object mLock = new Object();

                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    synchronized (mLock) {
                        if (listener != null) {
                            // newState is forwarded whatever the status value, so failed
                            // transitions are reported too.
                            listener.onStatusChanged(newState);
                        }
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    synchronized (mLock) {
                        // A failed discovery produces no listener call.
                        if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
                            if (listener != null) {
                                listener.onServicesDiscovered(gatt.getServices());
                            }
                        }
                    }
                }

                @Override
                public void onCharacteristicChanged(
                        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                    synchronized (mLock) {
                        if (listener != null) {
                            listener.onCharacteristicChanged(characteristic);
                        }
                    }
                }

                @Override
                public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                    synchronized (mLock) {
                        // A successful MTU change is reported through the listener's
                        // onDisconnected; a failed one produces no call.
                        if (status == BluetoothGatt.GATT_SUCCESS && listener != null) {
                            listener.onDisconnected();
                        }
                    }
                }
            };

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param callback 连接回调
     */
    public BleGattManager(@NonNull Context context, GattEventListener callback) {
        // With a null callback the constructor returns before storing either field, so mContext
        // and listener both stay null.
        if (callback == null) {
            Logger2.warn(TAG, "mContext is null or callback is null");
            return;
        }
        this.mContext = context;
        this.listener = callback;
    }

    /**
     * 连接GATT
     *
     * @param mac 蓝牙mac
     */
    public synchronized void connect(String mac) {
        // The failure exits here, in reconnect, discoverServices and setMtu signal the caller
        // through listener.onConnected.
        if (TextUtils.isEmpty(mac)) {
            Logger2.error(TAG, "connect mac is null");
            if (listener != null) {
                listener.onConnected();
            }
            return;
        }
        Logger2.info(TAG, "connect");
        BluetoothAdapter bluetoothAdapter  = BluetoothManager2.getInstance().mBluetoothAdapter;
        if (bluetoothAdapter == null) {
            Logger2.error(TAG, "connect bluetoothAdapter is null");
            if (listener != null) {
                listener.onConnected();
            }
            return;
        }

        // getRemoteDevice throws IllegalArgumentException for a malformed address, and this method
        // does not catch it.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        if (device == null) {
            if (listener != null) {
                Logger2.error(TAG, "connect -> onInitBle false (device == null)");
                listener.onConnected();
            }
            return;
        }
        // The first connect creates the BluetoothGatt with autoConnect false, which makes a direct
        // attempt; later calls reconnect through the same handle until destroy clears it.
        if (mBluetoothGatt == null) {
            mBluetoothGatt = device.connectGatt(mContext, false, gattCallback);
            if (mBluetoothGatt == null) {
                Logger2.warn(TAG, "get ble gatt is null");
            }
        } else {
            mBluetoothGatt.connect();
        }
    }

    /**
     * 重连
     */
    public synchronized void reconnect() {
        // This needs an earlier connect that produced a handle; after destroy this path is taken
        // and onConnected is called.
        if (mBluetoothGatt == null) {
            Logger2.error(TAG, "reconnect -> onInitBle false (mBluetoothGatt == null)");
            if (listener != null) {
                listener.onConnected();
            }
            return;
        }
        mBluetoothGatt.connect();
    }

    /**
     * 断开连接
     */
    public synchronized void disconnect() {
        Logger2.info(TAG, "disconnect");
        if (mBluetoothGatt == null) {
            Logger2.error(TAG, "disconnect mBluetoothGatt is null");
            return;
        }
        // disconnect keeps mBluetoothGatt so that connect or reconnect can reuse it; only destroy
        // closes it and clears the field.
        mBluetoothGatt.disconnect();
    }

    /**
     * 扫描服务
     *
     */
    public synchronized void discoverServices() {
        Logger2.info(TAG, "discoverService");
        if (mBluetoothGatt == null) {
            Logger2.error(TAG, "discoverService -> onInitBle false (mBluetoothGatt == null)");
            if (listener != null) {
                listener.onConnected();
            }
            return;
        }
        // The result arrives asynchronously in onServicesDiscovered.
        mBluetoothGatt.discoverServices();
    }

    /**
     * 设置MTU
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public synchronized void setMtu() {
        Logger2.info(TAG, "setMtu");
        if (mBluetoothGatt == null) {
            Logger2.error(TAG, "setMtu -> onInitBle false (mBluetoothGatt == null)");
            if (listener != null) {
                listener.onConnected();
            }
            return;
        }
        // Asks for a 180-byte MTU, with the outcome delivered to onMtuChanged. requestMtu exists
        // from API 21, which the TargetApi annotation declares.
        mBluetoothGatt.requestMtu(180);
    }

    /**
     * 关闭连接;
     */
    public synchronized void destroy() {
        Logger2.info(TAG, "destroy");
        // The cache refresh runs first because it needs the still-open handle. After close the
        // field is set to null, so the next connect calls connectGatt again.
        refreshDeviceCache();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    /**
     * 反射清除缓存
     */
    private synchronized void refreshDeviceCache() {
        try {
            // refresh is a hidden BluetoothGatt method and is reached by reflection. Any failure
            // is logged and swallowed, so destroy still closes the link.
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (mBluetoothGatt != null) {
                Object object = localMethod.invoke(mBluetoothGatt);
                if (object instanceof Boolean) {
                    // Logger2.debug discards its text, so the refresh result is not recorded
                    // anywhere.
                    Logger2.debug("refreshDeviceCache " + ((Boolean) object).booleanValue());
                }
            }
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException |
                IllegalArgumentException | InvocationTargetException exception) {
            Logger2.error(TAG, "refreshDeviceCache error ");
        }
    }

    /**
     * Returns null before the first connect and after destroy.
     */
    public synchronized BluetoothGatt getBluetoothGatt() {
        return mBluetoothGatt;
    }

    public synchronized void setCharacteristicNotification(
            BluetoothGattCharacteristic characteristic) {
        Logger2.debug("setCharacteristicNotification");
        if (mBluetoothGatt == null) {
            Logger2.error(TAG, "setCharacteristicNotification mBluetoothGatt is null");
            return;
        }
        // Turns on only local delivery of changes to onCharacteristicChanged; the boolean result
        // is ignored.
        mBluetoothGatt.setCharacteristicNotification(characteristic, true);
    }
}
