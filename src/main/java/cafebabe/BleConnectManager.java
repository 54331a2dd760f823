/*
 * Manages one BLE GATT connection to a device identified by MAC address, optionally scanning for
 * it first. By default connect starts an address-filtered scan and queues a 7.5-second timeout
 * message. Either a matching scan result or the timeout stops the scan and reaches doConnect,
 * which closes any previous BluetoothGatt and opens a new one. System GATT events are forwarded to
 * the GattCallback given at construction, while discoverServices, requestMtu and
 * setCharacteristicNotification act on the stored BluetoothGatt. Every method synchronizes on the
 * instance, and the Bluetooth adapter is read from the OverseaSpeakerManager singleton.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BleConnectManager {
    private static final String TAG = BleConnectManager.class.getSimpleName();
    private GattCallback callback;
    private BluetoothGatt mBluetoothGatt;
    private Context mContext;
    private BleScanCallback2 scanCallback;
    /**
     * Runs on the main looper, so a found-device connect and a scan timeout are both carried out
     * on the main thread. Message 1013 is the scan timeout posted by connect; 1014 carries the MAC
     * in obj and is posted by sendConnectMessage. Returning false lets the Handler's own
     * handleMessage run after this callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message msg) {
            // A null message is logged and reported as handled.
            if (msg == null) {
                Logger.printError(true, BleConnectManager.TAG, "msg is empty");
                return true;
            }
            String str = BleConnectManager.TAG;
            Object[] logs = {"msg what ", msg.what};
            Logger.info(str, Logger.join(logs, "|"));
            Logger.writeLogFile(str, logs);
            switch (msg.what) {
                // On timeout the device is still connected to by address, even though the scan
                // never saw it.
                case 1013:
                    BleConnectManager.this.handleScanTimeout();
                    return false;
                case 1014:
                    Object obj = msg.obj;
                    // Only a String payload is treated as the MAC; anything else is logged and
                    // dropped without a connect.
                    if (obj instanceof String) {
                        BleConnectManager.this.doConnect((String) obj);
                        return false;
                    }
                    Logger.printLog(true, BleConnectManager.TAG, "can't get mac to connect");
                    return false;
                default:
                    return false;
            }
        }
    });
    /**
     * Receives system GATT events, logs each one and forwards it to the GattCallback; when
     * callback is null the event is only logged.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // Orders the forwarded events among themselves; it is separate from the manager's monitor,
        // so forwarding never waits on a running manager method.
        private final Object mLock = new Object();

        @Override // android.bluetooth.BluetoothGattCallback
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String str = BleConnectManager.TAG;
            Object[] logs = {"onConnectionStateChange status = ", status, " newState = ", newState};
            Logger.info(str, Logger.join(logs, "|"));
            Logger.writeLogFile(str, logs);
            synchronized (this.mLock) {
                if (BleConnectManager.this.callback != null) {
                    BleConnectManager.this.callback.onConnectionStateChange(status, newState);
                }
            }
        }

        @Override // android.bluetooth.BluetoothGattCallback
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String str = BleConnectManager.TAG;
            Object[] logs = {"onServicesDiscovered"};
            Logger.info(str, Logger.join(logs, "|"));
            Logger.writeLogFile(str, logs);
            synchronized (this.mLock) {
                // Status 0 is BluetoothGatt.GATT_SUCCESS; a failed discovery is logged above but
                // never reaches the GattCallback, so the caller gets no event for it.
                if (status == 0) {
                    if (gatt != null && BleConnectManager.this.callback != null) {
                        BleConnectManager.this.callback.onServicesDiscovered(gatt.getServices());
                    }
                }
            }
        }

        @Override // android.bluetooth.BluetoothGattCallback
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String str = BleConnectManager.TAG;
            Object[] logs = {"onCharacteristicChanged"};
            Logger.info(str, Logger.join(logs, "|"));
            Logger.writeLogFile(str, logs);
            synchronized (this.mLock) {
                if (BleConnectManager.this.callback != null) {
                    BleConnectManager.this.callback.onCharacteristicChanged(characteristic);
                }
            }
        }

        @Override // android.bluetooth.BluetoothGattCallback
        public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            String str = BleConnectManager.TAG;
            Object[] logs = {"onMtuChanged, status : ", status};
            Logger.info(str, Logger.join(logs, "|"));
            Logger.writeLogFile(str, logs);
            synchronized (this.mLock) {
                // Only a successful MTU change is forwarded, and without the negotiated mtu value;
                // a failure produces no callback.
                if (status == 0) {
                    if (BleConnectManager.this.callback != null) {
                        BleConnectManager.this.callback.onMtuChanged();
                    }
                }
            }
        }
    };

    /**
     * A null callback leaves both mContext and callback unset, so later failure paths only log.
     */
    public BleConnectManager(@NonNull Context context, GattCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "mContext is null or callback is null");
            return;
        }
        this.mContext = context;
        this.callback = callback;
    }

    public final synchronized void connect(String mac) {
        // Scans before connecting by default.
        connect(mac, true);
    }

    public final synchronized void connect(String mac, boolean needScan) {
        // Each early failure in this method is reported through onConnectFailed when a callback
        // exists, not by throwing.
        if (TextUtils.isEmpty(mac)) {
            Logger.printError(true, TAG, "connect mac is null");
            GattCallback gattCallback = this.callback;
            if (gattCallback != null) {
                gattCallback.onConnectFailed();
                return;
            }
            return;
        }
        String str = TAG;
        Object[] connectLogs = {"connect"};
        Logger.info(str, Logger.join(connectLogs, "|"));
        Logger.writeLogFile(str, connectLogs);
        // The adapter is fetched from the OverseaSpeakerManager singleton on every call.
        BluetoothAdapter bleAdapter = OverseaSpeakerManager.getInstance().mBluetoothAdapter;
        if (bleAdapter == null) {
            Logger.printError(true, str, "connect bluetoothAdapter is null");
            GattCallback gattCallback2 = this.callback;
            if (gattCallback2 != null) {
                gattCallback2.onConnectFailed();
                return;
            }
            return;
        }
        // Without a scan, doConnect runs at once on the calling thread and no timeout message is
        // queued.
        if (!needScan) {
            Object[] directLogs = {"dont need scann device, connect"};
            Logger.info(str, Logger.join(directLogs, "|"));
            Logger.writeLogFile(str, directLogs);
            doConnect(mac);
            return;
        }
        BluetoothLeScanner scanner = bleAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            Logger.printError(true, TAG, "connect scanner is null");
            GattCallback gattCallback3 = this.callback;
            if (gattCallback3 != null) {
                gattCallback3.onConnectFailed();
                return;
            }
            return;
        }
        Object[] scanLogs = {"start find device"};
        Logger.info(TAG, Logger.join(scanLogs, "|"));
        Logger.writeLogFile(TAG, scanLogs);
        // A fresh callback per scan resets the found flag and records the target MAC that
        // handleScanTimeout later reads.
        this.scanCallback = new BleScanCallback2(mac);
        // The address filter makes the scanner report only this device; onScanResult compares the
        // address again as well.
        List<ScanFilter> arrayList = new ArrayList<>(1);
        ScanFilter.Builder builder = new ScanFilter.Builder();
        builder.setDeviceAddress(mac);
        arrayList.add(builder.build());
        // Pending timeout and connect messages from an earlier attempt are cleared before the new
        // 7500 ms timeout is queued, so only this attempt's timer can fire.
        this.mHandler.removeMessages(1013);
        this.mHandler.removeMessages(1014);
        this.mHandler.sendEmptyMessageDelayed(1013, 7500L);
        ScanSettings scanSettings = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScanSettings.Builder builder2 = new ScanSettings.Builder();
            // Report delay 0 delivers each result at once instead of batching, and mode 1 is
            // ScanSettings.SCAN_MODE_BALANCED.
            builder2.setReportDelay(0L);
            builder2.setScanMode(1);
            scanSettings = builder2.build();
        }
        scanner.startScan(arrayList, scanSettings, this.scanCallback);
    }

    public final synchronized void reconnect() {
        // Works only after doConnect has created a BluetoothGatt; after disconnect the object is
        // reused, but after destroy it is null and onConnectFailed is called.
        if (this.mBluetoothGatt == null) {
            Logger.printError(true, TAG, "reconnect -> onInitBle false (mBluetoothGatt == null)");
            GattCallback gattCallback = this.callback;
            if (gattCallback != null) {
                gattCallback.onConnectFailed();
                return;
            }
            return;
        }
        this.mBluetoothGatt.connect();
    }

    /**
     * Keeps mBluetoothGatt so reconnect can reuse it; destroy or the next doConnect closes it.
     */
    public final synchronized void disconnect() {
        String str = TAG;
        Object[] logs = {"disconnect"};
        Logger.info(str, Logger.join(logs, "|"));
        Logger.writeLogFile(str, logs);
        // The scan is stopped and both pending messages are dropped first, so a timeout or
        // found-device message cannot open a new connection after this disconnect.
        stopScan();
        this.mHandler.removeMessages(1013);
        this.mHandler.removeMessages(1014);
        if (this.mBluetoothGatt == null) {
            Logger.printError(true, str, "disconnect mBluetoothGatt is null");
        } else {
            this.mBluetoothGatt.disconnect();
        }
    }

    public final synchronized void discoverServices() {
        Object[] logs = {"discoverService"};
        Logger.info(TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(TAG, logs);
        // The services arrive later through onServicesDiscovered; with no BluetoothGatt yet,
        // onConnectFailed is called instead.
        if (this.mBluetoothGatt == null) {
            Logger.printError(true, TAG, "discoverService -> onInitBle false (mBluetoothGatt == null)");
            if (this.callback != null) {
                this.callback.onConnectFailed();
            }
        } else {
            this.mBluetoothGatt.discoverServices();
        }
    }

    @TargetApi(21)
    public final synchronized void requestMtu() {
        String str = TAG;
        Object[] logs = {"setMtu"};
        Logger.info(str, Logger.join(logs, "|"));
        Logger.writeLogFile(str, logs);
        if (this.mBluetoothGatt == null) {
            Logger.printError(true, str, "setMtu -> onInitBle false (mBluetoothGatt == null)");
            GattCallback gattCallback = this.callback;
            if (gattCallback != null) {
                gattCallback.onConnectFailed();
                return;
            }
            return;
        }
        // Asks for an ATT MTU of 180 bytes; the reply comes through onMtuChanged.
        this.mBluetoothGatt.requestMtu(180);
    }

    public final synchronized void destroy() {
        String str = TAG;
        Object[] logs = {"destroy"};
        Logger.info(str, Logger.join(logs, "|"));
        Logger.writeLogFile(str, logs);
        // Order matters: scanning and queued messages are stopped first, the cache refresh needs
        // the still-open BluetoothGatt, and only then is it closed and cleared so a later
        // reconnect reports failure.
        stopScan();
        this.mHandler.removeMessages(1013);
        this.mHandler.removeMessages(1014);
        refreshDeviceCache();
        if (this.mBluetoothGatt == null) {
            Object[] nullLogs = {"mBluetoothGatt is null"};
            Logger.info(str, Logger.join(nullLogs, "|"));
            Logger.writeLogFile(str, nullLogs);
        } else {
            this.mBluetoothGatt.close();
            this.mBluetoothGatt = null;
        }
    }

    private synchronized void refreshDeviceCache() {
        try {
            // refresh is not part of the public BluetoothGatt API, so it is looked up and invoked
            // by reflection; any reflection failure is only logged and destroy carries on.
            Method localMethod = BluetoothGatt.class.getMethod("refresh", new Class[0]);
            if (this.mBluetoothGatt != null) {
                Object invoke = localMethod.invoke(this.mBluetoothGatt, new Object[0]);
                // A Boolean return value is logged; other results are ignored.
                if (invoke instanceof Boolean) {
                    Logger.debug(true, TAG, "refreshDeviceCache " + ((Boolean) invoke).booleanValue());
                }
            }
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException unused) {
            Logger.printError(true, TAG, "refreshDeviceCache error ");
        }
    }

    /**
     * Scan callback for one target MAC; found guards against handling more than one matching
     * result.
     */
    final class BleScanCallback2 extends ScanCallback {
        String mMac;
        boolean found = false;

        BleScanCallback2(String targetMac) {
            this.mMac = targetMac;
        }

        @Override // android.bluetooth.le.ScanCallback
        public final void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result == null) {
                Logger.printError(true, BleConnectManager.TAG, "scan result is null");
                return;
            }
            BluetoothDevice device = result.getDevice();
            if (device == null) {
                return;
            }
            // The first matching result stops the scan and hands the MAC to the main-looper
            // handler as message 1014 instead of connecting directly here.
            if (TextUtils.equals(device.getAddress(), this.mMac) && !this.found) {
                this.found = true;
                BleConnectManager.this.stopScan();
                BleConnectManager.this.sendConnectMessage(this.mMac);
            }
        }
    }

    /**
     * Runs when message 1013 fires; the MAC comes from the latest scan callback, and with none
     * recorded nothing is connected.
     */
    private synchronized void handleScanTimeout() {
        String mac = "";
        BleScanCallback2 bleScanCallback2 = this.scanCallback;
        if (bleScanCallback2 != null) {
            mac = bleScanCallback2.mMac;
        }
        this.mHandler.removeMessages(1013);
        stopScan();
        if (TextUtils.isEmpty(mac)) {
            Logger.printLog(true, TAG, "handleScanOverTime, mac is empty");
        } else {
            Object[] logs = {"handleScanOverTime\uff0c do connect"};
            Logger.info(TAG, Logger.join(logs, "|"));
            Logger.writeLogFile(TAG, logs);
            doConnect(mac);
        }
    }

    private synchronized void stopScan() {
        BluetoothAdapter adapter = OverseaSpeakerManager.getInstance().mBluetoothAdapter;
        if (adapter == null) {
            Logger.printError(true, TAG, "stop scanner failed, adapter is null");
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            Logger.printError(true, TAG, "stop scanner failed, scanner is null");
        } else if (this.scanCallback == null) {
            Logger.printError(true, TAG, "stop scanner failed, mBleConnectScanCallback is null");
        } else {
            Object[] logs = {"stop scanner"};
            Logger.info(TAG, Logger.join(logs, "|"));
            Logger.writeLogFile(TAG, logs);
            // Setting found before stopping makes any result still delivered to this callback a
            // no-op. Without an adapter, scanner or scan callback this method only logs.
            this.scanCallback.found = true;
            scanner.stopScan(this.scanCallback);
        }
    }

    private synchronized void doConnect(String mac) {
        // Dropping a queued 1014 here keeps a direct or timeout connect and a found-device message
        // from both opening a connection.
        this.mHandler.removeMessages(1014);
        if (TextUtils.isEmpty(mac)) {
            Logger.printLog(true, TAG, "doConnect, mac is empty");
            return;
        }
        BluetoothAdapter adapter = OverseaSpeakerManager.getInstance().mBluetoothAdapter;
        if (adapter == null) {
            Logger.printLog(true, TAG, "doConnect, bluetoothAdapter is null");
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        if (device == null) {
            Logger.printLog(true, TAG, "bluetooth deivce is null");
        } else {
            Logger.printLog(true, TAG, "doConnect");
            // The previous BluetoothGatt is closed first, so the manager never holds two open
            // clients.
            if (this.mBluetoothGatt != null) {
                this.mBluetoothGatt.close();
                this.mBluetoothGatt = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Object[] logs = {"ble connect with transport ble"};
                Logger.info(TAG, Logger.join(logs, "|"));
                Logger.writeLogFile(TAG, logs);
                // autoConnect is false, so the system makes a direct attempt, and transport 2 is
                // BluetoothDevice.TRANSPORT_LE, forcing a BLE link on dual-mode devices.
                this.mBluetoothGatt = device.connectGatt(this.mContext, false, this.gattCallback, 2);
            } else {
                Object[] logs = {"ble connect with transport auto"};
                Logger.info(TAG, Logger.join(logs, "|"));
                Logger.writeLogFile(TAG, logs);
                this.mBluetoothGatt = device.connectGatt(this.mContext, false, this.gattCallback);
            }
        }
    }

    private synchronized void sendConnectMessage(String mac) {
        Object[] logs = {"find device, connect it later"};
        Logger.info(TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(TAG, logs);
        // Removing 1013 stops the pending timeout from connecting a second time once the device
        // has been found.
        this.mHandler.removeMessages(1013);
        this.mHandler.removeMessages(1014);
        Message message = this.mHandler.obtainMessage();
        message.what = 1014;
        message.obj = mac;
        this.mHandler.sendMessage(message);
    }

    public final synchronized BluetoothGatt getGatt() {
        // Null before the first connect and after destroy.
        return this.mBluetoothGatt;
    }

    public final synchronized void setCharacteristicNotification(BluetoothGattCharacteristic characteristic) {
        Object[] logs = {"setCharacteristicNotification"};
        Logger.info(TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(TAG, logs);
        if (this.mBluetoothGatt == null) {
            Logger.printError(true, TAG, "setCharacteristicNotification mBluetoothGatt is null");
        } else {
            // Always passes true, enabling delivery of changes to onCharacteristicChanged; nothing
            // here turns it off.
            this.mBluetoothGatt.setCharacteristicNotification(characteristic, true);
        }
    }
}
