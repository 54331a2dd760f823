/*
 * Connects to one BLE peripheral by MAC address. connect() starts a scan filtered on that address
 * and, on the main-looper handler, arms delayed message 1013. Whichever comes first, a matching
 * scan result or onScanTimeout, stops the scan and hands the address to doConnect, which opens a
 * GATT client. That single BluetoothGatt field is then shared by the later connection calls, which
 * report onConnectionLost or log when it is still null. All public methods are synchronized on the
 * instance, and GATT events go to gattCallback.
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
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is never cached here: connect, stopScan and doConnect each re-read it from
 * BluetoothAdapterHolder, so a changed adapter is picked up on the next call.
 */
public class BleConnector {
    /**
     *BleConnector的参数     TAG
     */
    static final String TAG = BleConnector.class.getSimpleName();
    /**
     * Callback of the latest connect call. Besides receiving results, it holds the target address
     * that onScanTimeout reads and the flag that stopScan sets. It is replaced on each connect and
     * never reset to null.
     */
    private BleScanCallback2 scanCallback;
    /**
     * BluetoothLeGattCallback
     */
    private final BluetoothGattCallback gattCallback = new GattCallback3(this);
    /**
     * Handler for the scan timeout message
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this));
    /**
     * BluetoothGatt
     */
    private BluetoothGatt gatt;
    /**
     * Context
     */
    private Context context;
    /**
     * Failure callback
     */
    GattCallback2 callback;

    /**
     * Acts only on results whose device address equals the one given to connect, and only on the
     * first of them; the connecting flag blocks repeats delivered before the scan has really
     * stopped.
     */
    final class BleScanCallback2 extends ScanCallback {
        /**
         * Whether the scan result has already been handled
         */
        boolean connecting = false;
        /**
         * Current address to connect
         */
        String address;

        /**
         * constructor
         *
         * @param address Current address to connect
         */
        BleScanCallback2(String address) {
            this.address = address;
        }

        @Override
        public final void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // A null result is logged and ignored, leaving the scan and the pending timeout
            // running.
            if (result == null) {
                LogUtil2.error(true, BleConnector.TAG, "scan result is null");
                return;
            }
            BluetoothDevice device = result.getDevice();
            // The address comparison is exact and case-sensitive, so an address that differs only
            // in letter case never triggers a connect here.
            if (device == null || !TextUtils.equals(device.getAddress(), address) || this.connecting) {
                return;
            }
            LogUtil2.info(true, BleConnector.TAG, "find device, connect it");
            // The flag is set before stopScan and doConnect so that a result arriving on the next
            // callback returns early. doConnect also removes message 1013, so the timeout cannot
            // open a second connection.
            this.connecting = true;
            BleConnector.this.stopScan();
            BleConnector.this.doConnect(this.address);
        }
    }

    /**
     * 连接设备， 只能连接蓝牙缓存列表中存在的设备
     *
     * @param address 待连接从设备mac号
     */
    public final synchronized void connect(String address) {
        // Each early exit in connect, here and for a missing adapter or scanner, is reported the
        // same way through onConnectionLost, so the caller sees every setup failure alike.
        if (TextUtils.isEmpty(address)) {
            LogUtil2.error(true, TAG, "connect mac is null");
            if (callback != null) {
                callback.onConnectionLost();
            }
            return;
        }
        LogUtil2.info(true, TAG, "connect");

        BluetoothAdapter bluetoothAdapter = BluetoothAdapterHolder.getInstance().adapter;
        if (bluetoothAdapter == null) {
            LogUtil2.error(true, TAG, "connect bluetoothAdapter is null");
            if (callback != null) {
                callback.onConnectionLost();
            }
            return;
        }
        // getBluetoothLeScanner returns null while Bluetooth is switched off, which leads to the
        // failure branch below.
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            LogUtil2.error(true, TAG, "connect scanner is null");
            if (callback != null) {
                callback.onConnectionLost();
            }
            return;
        }
        LogUtil2.info(true, TAG, "start find device");
        // A fresh callback per call; the scan of an earlier connect is stopped first.
        if (scanCallback != null) {
            // Stopping also sets the old callback's connecting flag, so a late result from the
            // earlier scan cannot start doConnect.
            stopScan();
        }
        scanCallback = new BleScanCallback2(address);
        // The filter narrows scanning at the system level to the one address, so onScanResult
        // normally sees only the target device.
        List<ScanFilter> scanFilters = new ArrayList<>(1);
        ScanFilter.Builder builder = new ScanFilter.Builder();
        builder.setDeviceAddress(address);
        scanFilters.add(builder.build());
        // Any timeout left from an earlier connect is removed first, so only one message 1013 is
        // pending. It is due 8500 ms later unless doConnect or disconnect removes it.
        handler.removeMessages(1013);
        handler.sendEmptyMessageDelayed(1013, 8500);
        // Below API 21 the settings stay null. Report delay 0 asks for each result as soon as it
        // is found, not in batches.
        ScanSettings scanSettings = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScanSettings.Builder builder2 = new ScanSettings.Builder();
            builder2.setReportDelay(0);
            builder2.setScanMode(1);
            scanSettings = builder2.build();
        }
        // Results arrive asynchronously on scanCallback; connect returns as soon as the scan has
        // started.
        bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback);
    }

    /**
     * findAddr扫描超时处理
     */
    final synchronized void onScanTimeout() {
        // The address comes from the latest scan callback, so a timeout connects to whatever
        // connect last asked for. With no callback yet, the empty default ends the method after
        // stopScan has only logged.
        String address = "";
        if (this.scanCallback != null) {
            address = this.scanCallback.address;
        }
        stopScan();
        if (TextUtils.isEmpty(address)) {
            LogUtil2.warn(true, TAG, "handleScanOverTime, mac is empty");
            return;
        }
        LogUtil2.info(true, TAG, "handleScanOverTime， do connect");
        // Not finding the device in the scan is not treated as failure: a direct connection by
        // address is still attempted.
        doConnect(address);
    }

    /**
     * Stops the current scan only when adapter, scanner and callback all exist; a missing one is
     * logged but never reported to callback.
     */
    private synchronized void stopScan() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapterHolder.getInstance().adapter;
        if (bluetoothAdapter == null) {
            LogUtil2.error(true, TAG, "stop scanner failed, adapter is null");
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            LogUtil2.error(true, TAG, "stop scanner failed, scanner is null");
            return;
        }
        if (this.scanCallback == null) {
            LogUtil2.error(true, TAG, "stop scanner failed, mBleConnectScanCallback is null");
            return;
        }
        LogUtil2.info(true, TAG, "stop scanner");
        // Marking the callback as connecting before stopping makes onScanResult ignore any results
        // still in flight.
        this.scanCallback.connecting = true;
        bluetoothLeScanner.stopScan(this.scanCallback);
    }

    /**
     * The only place a new gatt is created. It is reached from a matching scan result or from
     * onScanTimeout, and always with the address taken from the current scan callback.
     */
    private synchronized void doConnect(String address) {
        // Removing the timeout first means a connect started by a scan result is not followed by a
        // second one when the timer would have fired.
        handler.removeMessages(1013);
        if (TextUtils.isEmpty(address)) {
            LogUtil2.warn(true, TAG, "doConnect, mac is empty");
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapterHolder.getInstance().adapter;
        if (bluetoothAdapter == null) {
            LogUtil2.warn(true, TAG, "doConnect, bluetoothAdapter is null");
            return;
        }
        // getRemoteDevice builds a device object from the address alone; the device need not be in
        // range.
        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(address);
        if (remoteDevice == null) {
            LogUtil2.warn(true, TAG, "bluetooth deivce is null");
            return;
        }
        // The previous client is closed before it is replaced, so at most one gatt held by this
        // object stays open.
        if (this.gatt != null) {
            this.gatt.close();
        }
        // From API 23 the four-argument overload lets the call choose the transport; older levels
        // use the three-argument form with the system default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogUtil2.info(true, TAG, "ble connect with transport ble");
            // autoConnect is false, so this is a direct connection attempt. Each call closes and
            // replaces the stored gatt.
            this.gatt = remoteDevice.connectGatt(this.context, false, this.gattCallback, 2);
            return;
        }
        LogUtil2.info(true, TAG, "ble connect with transport auto");
        this.gatt = remoteDevice.connectGatt(this.context, false, this.gattCallback);
    }

    /**
     * BleConnector
     *
     * @param context Context
     * @param callback Failure callback
     */
    public BleConnector(@NonNull Context context, GattCallback2 callback) {
        // With a null callback, neither field is assigned, so context and callback both stay null
        // for the life of the object.
        if (callback == null) {
            LogUtil2.error(true, TAG, "mContext is null or callback is null");
            return;
        }
        this.context = context;
        this.callback = callback;
    }

    /**
     * Invokes BluetoothGatt's refresh method through reflection and logs its Boolean result. The
     * lookup runs before the null check, and any reflection failure, including a missing method,
     * is only logged.
     */
    private synchronized void refreshCache() {
        try {
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (this.gatt == null) {
                return;
            }
            // invoke returns the method's boxed return value, so only a Boolean result is logged.
            Object invoke = refresh.invoke(this.gatt);
            if (invoke instanceof Boolean) {
                LogUtil2.info(true, TAG, "refreshDeviceCache ".concat(String.valueOf(((Boolean) invoke).booleanValue())));
            }
        } catch (NoSuchMethodException
                | SecurityException
                | IllegalAccessException
                | IllegalArgumentException
                | InvocationTargetException e) {
            LogUtil2.error(true, TAG, "refreshDeviceCache error ");
        }
    }


    /**
     * 重新连接
     */
    public final synchronized void reconnect() {
        // Reuses the existing client through gatt.connect(). It therefore works only after
        // doConnect has created a client and before destroy clears it.
        if (this.gatt == null) {
            LogUtil2.error(true, TAG, "reconnect -> onInitBle false (mBluetoothGatt == null)");
            if (this.callback != null) {
                this.callback.onConnectionLost();
                return;
            }
            return;
        }
        this.gatt.connect();
    }

    /**
     * Stop scanning and disconnect
     */
    public final synchronized void disconnect() {
        LogUtil2.info(true, TAG, "disconnect");
        // Stopping the scan and removing message 1013 ends any pending connect attempt. The gatt
        // object is kept, so reconnect can use it later.
        stopScan();
        this.handler.removeMessages(1013);
        if (this.gatt == null) {
            LogUtil2.error(true, TAG, "disconnect mBluetoothGatt is null");
        } else {
            this.gatt.disconnect();
        }
    }

    /**
     * Discover services
     */
    public final synchronized void discoverService() {
        LogUtil2.info(true, TAG, "discoverService");
        if (this.gatt == null) {
            LogUtil2.error(true, TAG, "discoverService -> onInitBle false (mBluetoothGatt == null)");
            if (this.callback != null) {
                this.callback.onConnectionLost();
            }
            return;
        }
        // Discovered services arrive through gattCallback; the boolean returned by
        // discoverServices is not checked.
        this.gatt.discoverServices();
    }

    /**
     * Request MTU
     */
    @TargetApi(21)
    public final synchronized void setMtu() {
        LogUtil2.info(true, TAG, "setMtu");
        if (this.gatt == null) {
            LogUtil2.error(true, TAG, "setMtu -> onInitBle false (mBluetoothGatt == null)");
            if (this.callback != null) {
                this.callback.onConnectionLost();
                return;
            }
            return;
        }
        // Asks for an MTU of 180 bytes; the negotiated value is delivered to gattCallback.
        this.gatt.requestMtu(180);
    }

    /**
     * Refresh the device cache and close the connection
     */
    public final synchronized void destroy() {
        LogUtil2.info(true, TAG, "destroy");
        // The cache refresh runs while the client is still open. Afterwards gatt is null, so
        // reconnect, discoverService and setMtu report onConnectionLost until doConnect runs
        // again.
        refreshCache();
        if (this.gatt != null) {
            this.gatt.close();
            this.gatt = null;
        }
    }

    /**
     * Enable notification for a characteristic
     *
     * @param characteristic Characteristic to enable notification for
     */
    public final synchronized void setCharacteristicNotification(BluetoothGattCharacteristic characteristic) {
        LogUtil2.info(true, TAG, "setCharacteristicNotification");
        if (this.gatt == null) {
            LogUtil2.error(true, TAG, "setCharacteristicNotification mBluetoothGatt is null");
        } else {
            // This only turns on local delivery of notifications; it does not write the
            // characteristic's descriptor on the remote device.
            this.gatt.setCharacteristicNotification(characteristic, true);
        }
    }

    /**
     * BluetoothGatt
     *
     * @return BluetoothGatt
     */
    public final synchronized BluetoothGatt getGatt() {
        // Null before the first doConnect and after destroy.
        return this.gatt;
    }
}
